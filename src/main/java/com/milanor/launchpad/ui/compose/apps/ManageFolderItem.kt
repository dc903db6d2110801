/*
 * Renders one row of a folder-management list: the app icon with its key and auto-launch badges,
 * the app name and a switch. ManageFolderItem reads the view model's fields and current checked
 * state and passes them to FolderItemRow. FolderItemRow wraps each switch toggle in a
 * CheckedChange event and sends it back to the view model's onEvent. The SSO and auto-launch flags
 * also set the row's accessibility state description.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.milanor.launchpad.ui.event.CheckedChange
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadSwitch

@Composable
fun ManageFolderItem(viewModel: IManageFolderItemViewModel) {
    // The onEvent reference receives the CheckedChange events built in FolderItemRow.
    FolderItemRow(
        name = viewModel.name,
        icon = viewModel.icon,
        isSso = viewModel.isSso,
        isAutoLaunch = viewModel.isAutoLaunch,
        checked = viewModel.state.value,
        modifier = Modifier.fillMaxWidth(),
        onCheckedChange = viewModel::onEvent
    )
}

@Composable
fun FolderItemRow(
    name: String,
    icon: String,
    isSso: Boolean,
    isAutoLaunch: Boolean,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Event) -> Unit = {}
) {
    // The text is recomputed from the two flags on every recomposition and becomes the row's state
    // description.
    val appState = appStateText(isSso, isAutoLaunch)

    Row(
        modifier = modifier.semantics(mergeDescendants = false) {
            stateDescription = appState
        }.heightIn(min = 88.dp).padding(start = 8.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // selected is always passed as false in this row.
        AppIconWithKeys(
            icon =  icon,
            keyEnabled =  isSso,
            autoLaunchEnabled =  isAutoLaunch,
            selected = false,
            modifier = Modifier.size(84.dp)
        )
        // weight(1f, true) gives the name all the width left beside the 84 dp icon and the switch,
        // which pushes the switch to the end.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f, true)
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelLarge
        )
        // Each new checked value is wrapped in CheckedChange so the caller gets a generic Event,
        // and the default handler drops it.
        LaunchpadSwitch(
            checked = checked,
            onCheckedChange = { onCheckedChange(CheckedChange(it)) }
        )
    }
}
