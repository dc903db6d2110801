/*
 * Draws a folder cell in the launcher grid by handing its name, menu, accessibility texts and a
 * FolderIcon to BaseGridItem. The view-model overload reads the folder's sub-apps, options, name
 * and lock flag and forwards them, with its onEvent, to the stateless overload. The lock flag both
 * stops the cell from launching and draws the icon as locked.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

@Composable
fun FolderGridItem(
    apps: List<ISubAppViewModel>,
    menus: List<IMenuItemViewModel<AppActionType>>,
    name: String,
    selected: Boolean,
    itemState: ItemState,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {}
) {
    // Built from the sub-app count and the lock flag, so the state description read out for the
    // cell changes when either changes.
    val text = folderStateText(apps.size, selected)
    // The indicator is hidden while selected; the icon counts as a drop target only while
    // pressed is set and either selected or the flag passed in by BaseGridItem is true.
    BaseGridItem(
        menus = menus,
        name = name,
        actionDescription = stringResource(R.string.open_folder),
        stateDescription = text,
        launchable = selected.not(),
        modifier = modifier,
        itemState = itemState,
        onEvent = onEvent
    ) { showDropTarget ->
        FolderIcon(
            apps = apps,
            isLocked = selected,
            highlighted = itemState.pressed.value && (itemState.selected.value || showDropTarget),
            modifier = Modifier.fillMaxHeight()
        )
    }
}

/**
 * By default each composition keeps its own ItemState through rememberItemState; passing one in
 * lets the caller read the same pressed and selected values.
 */
@Composable
fun FolderGridItem(
    viewModel: IFolderItemViewModel,
    modifier: Modifier = Modifier,
    state: ItemState = rememberItemState()
) {
    val apps = viewModel.subApps
    val menus = viewModel.options
    val name = viewModel.name
    // isLocked becomes the selected parameter, so a locked folder is not launchable and its icon
    // is drawn locked.
    val selected = viewModel.isLocked
    // fillMaxWidth is appended to the caller's modifier, so it applies after any size modifiers
    // the caller already set.
    FolderGridItem(
        modifier = modifier.fillMaxWidth(),
        itemState = state,
        name = name,
        selected = selected,
        apps = apps,
        menus = menus,
        onEvent = viewModel::onEvent
    )
}
