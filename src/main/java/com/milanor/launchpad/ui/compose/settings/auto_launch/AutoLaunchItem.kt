/*
 * Draws one row of the auto-launch settings list. AutoLaunchItem turns the view model's LiveData
 * into Compose state and hands those values, with the view model's fixed properties, to the
 * stateless AutoLaunchItemContent. Toggling the switch by touch or by accessibility action sends a
 * CheckedChange back through viewModel::onEvent. The row then shows whatever new values the view
 * model emits.
 */
package com.milanor.launchpad.ui.compose.settings.auto_launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.CheckedChange
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel
import com.milanor.launchpad.ui.compose.apps.AppIcon
import com.milanor.launchpad.ui.compose.component.LaunchpadSwitch

@Composable
fun AutoLaunchItem(
    viewModel: IAutoLaunchItemViewModel
) {
    // iconRes is observed with no initial value, so sequence stays null until the LiveData first
    // emits, and AppIcon must accept a null.
    val sequence by viewModel.iconRes.observeAsState()
    // The false and empty-string defaults make the first frame show an unchecked switch that is
    // not hidden, with no spinner and empty accessibility text.
    val isChecked by viewModel.userAutoLaunchState.observeAsState(initial = false)
    val isLocked by viewModel.adminState.observeAsState(initial = false)
    val isLoading by viewModel.checkedState.observeAsState(initial = false)
    val contentDescription by viewModel.contentDescription.observeAsState("")
    val stateDescription by viewModel.stateText.observeAsState("")


    AutoLaunchItemContent(
        viewModel.icon,
        sequence,
        viewModel.name,
        viewModel.isEnabled,
        isChecked,
        isLocked,
        isLoading,
        contentDescription,
        stateDescription,
        viewModel::onEvent
    )
}

@Composable
fun AutoLaunchItemContent(
    icon: String,
    sequence: Int?,
    name: String,
    isEnabled: Boolean,
    isChecked: Boolean,
    isLocked: Boolean,
    isLoading: Boolean,
    contentDescription: String,
    stateDescription: String,
    onEvent: (Event) -> Unit
) {
    // This is read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val toggleSetting = stringResource(id = R.string.toggle_setting)
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
            this.stateDescription = stateDescription
        }
            .padding(horizontal = 20.dp, vertical = 6.dp)
            .defaultMinSize(minWidth = 56.dp)
            .padding(end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(icon, sequence, false, Modifier.size(92.dp))
        Text(
            text = name,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .clearAndSetSemantics { heading() }
                .weight(1f)
        )
        // The lock icon's content description is null, so it adds nothing to the merged
        // announcement.
        if (isEnabled) {
            Icon(
                painterResource(id = R.drawable.ic_lock), null,
                modifier = Modifier.padding(horizontal = 14.dp),
                tint = colorResource(id = R.color.orange)
            )
        }

        // When isLocked is true the switch is not composed at all, and the row has no way to emit
        // CheckedChange.
        if (!isLocked) {
            LaunchpadSwitch(
                modifier = Modifier.semantics {
                    this.contentDescription = toggleSetting
                    // An accessibility click sends the same CheckedChange as a touch toggle.
                    onClick {
                        // isChecked is the value from the last composition, so a row showing false
                        // sends CheckedChange(true). Returning true reports that the action was
                        // handled.
                        onEvent(CheckedChange(!isChecked))
                        true
                    }
                },
                checked = isChecked,
                onCheckedChange = {
                    onEvent(CheckedChange(it))
                }
            )
        }

        // The spinner does not depend on isLocked, so it can appear with or without the switch.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .size(24.dp)
            )
        }
    }
}
