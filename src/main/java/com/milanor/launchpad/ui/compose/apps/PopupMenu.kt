/*
 * Shows a Material 3 drop-down menu with one row per item view model, opened and closed through
 * the shared PopupState's expandedState. Dismissal and each item click set it to false, and a
 * click then passes the chosen item to onMenuItemSelected. The default state starts collapsed and
 * nothing here opens it, so callers pass their own state to show the menu.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

@Composable
fun PopupMenu(
        menus: List<IMenuItemViewModel<*>>,
        modifier: Modifier = Modifier,
        state: PopupState = rememberPopupState(),
        onMenuItemSelected: (IMenuItemViewModel<*>) -> Unit = { _ -> }
) {
    androidx.compose.material3.DropdownMenu(
            expanded = state.expandedState,
            onDismissRequest = { state.expandedState = false },
            modifier = modifier.background(
                    MaterialTheme.colorScheme.surface,
                    shape = RectangleShape
            )
    ) {
        for (item in menus) {
            // The resolved title serves as both the visible row text and the row's accessibility
            // description.
            val title = stringResource(item.getTitleRes())
            // Each item must return a non-null icon resource, because the non-null assertion in
            // the trailing icon throws otherwise.
            androidx.compose.material3.DropdownMenuItem(
                    text = { Text(title) },
                    onClick = {
                        state.expandedState = false
                        onMenuItemSelected(item)
                    },
                    modifier = Modifier.semantics { contentDescription = title },
                    trailingIcon = {
                        Icon(painter = painterResource(item.getIcon()!!), contentDescription = null)
                    }
            )
        }
    }
}
