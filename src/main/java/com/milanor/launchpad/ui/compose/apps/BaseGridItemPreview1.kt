/*
 * Shows a design-time preview of BaseGridItem set up as a folder, with edit and delete menu
 * entries and a long name.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel

@Preview(showBackground = true)
@Composable
private fun BaseGridItemPreview1() {
    // The long name exercises the two-line ellipsis, and the empty descriptions leave no extra
    // accessibility text.
    BaseGridItem(
        menus = listOf(
            MenuItemViewModel(
                AppActionType.EDIT,
                R.string.edit_folder,
                R.drawable.ic_edit
            ),
            MenuItemViewModel(
                AppActionType.DELETE,
                R.string.delete_folder,
                R.drawable.ic_delete
            )
        ),
        name = "Folder Application text enormous",
        actionDescription = "",
        stateDescription = "",
        launchable = false,
    ) {
        // The lambda's Boolean is the expanded state, passed as highlighted to an empty, unlocked
        // folder icon.
        FolderIcon(apps = listOf(), isLocked = false, highlighted = it, modifier = Modifier.fillMaxSize())
    }
}
