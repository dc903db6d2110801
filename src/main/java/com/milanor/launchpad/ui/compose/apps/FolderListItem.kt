/*
 * Shows a folder as a BaseListItem row, with a 92dp FolderIcon as its icon. The first overload
 * takes plain values and builds the action and state descriptions from them. The second unpacks an
 * IFolderItemViewModel into the first and routes its events to the view model's onEvent.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel

@Composable
fun FolderListItem(
    apps: List<ISubAppViewModel>,
    menus: List<IMenuItemViewModel<AppActionType>>,
    name: String,
    isLocked: Boolean,
    modifier: Modifier = Modifier,
    state: ItemState = rememberItemState(),
    onEvent: (Event) -> Unit = {}
) {
    // An unlocked folder is passed as selected. The state description is built from the sub-app
    // count together with the lock flag.
    BaseListItem(
        menus = menus,
        name = name,
        actionDescription = stringResource(id = R.string.open_folder),
        stateDescription = folderStateText(apps.size, isLocked),
        selected = !isLocked,
        modifier = modifier,
        itemState = state,
        onEvent = onEvent
    ) {
        // In the list, the icon is never highlighted.
        FolderIcon(
            modifier = Modifier.width(92.dp),
            apps = apps,
            isLocked = isLocked,
            highlighted = false
        )
    }
}

@Composable
fun FolderListItem(viewModel: IFolderItemViewModel) {
    // No state is passed here, so each call site gets its own default from rememberItemState.
    FolderListItem(
        apps = viewModel.subApps,
        menus = viewModel.options,
        name = viewModel.name,
        isLocked = viewModel.isLocked,
        modifier = Modifier.fillMaxWidth(),
        onEvent = viewModel::onEvent
    )
}
