/*
 * Draws one launcher list row: a leading slot from the caller, then the item name filling the
 * remaining width. Only a selected row with at least one menu entry also gets a more-options
 * button and a popup menu. Tapping the row sends a ClickEvent through onEvent, while tapping the
 * button flips itemState.expandedState instead. The same ItemState is read for the button tint and
 * handed to PopupMenu, so button and menu work from one shared state object. The caller's
 * description strings become the row's accessibility text.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event

@Composable
fun BaseListItem(
    menus: List<IMenuItemViewModel<AppActionType>>,
    name: String,
    actionDescription: String,
    stateDescription: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    itemState: ItemState = rememberItemState(),
    onEvent: (Event) -> Unit = {},
    content: @Composable() RowScope.() -> Unit = {}
) {
    // Read by delegation so this composable recomposes when itemState.expanded changes, which
    // keeps the button tint in step with that state.
    val highlighted: Boolean by itemState.expanded
    Row(
        modifier = modifier
            .heightIn(min = 56.dp)
            .semantics(mergeDescendants = false) {
                // With mergeDescendants = false, children such as the more-options icon stay
                // separate accessibility nodes, so the icon's own description stays reachable
                // apart from the row text.
                contentDescription = actionDescription
                this.stateDescription = stateDescription
            }
            .clickable { onEvent(ClickEvent()) }
            .padding(start = 8.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The slot runs first in the RowScope, so whatever it emits sits at the start, before the
        // name.
        content()
        // weight(1f, fill = true) gives the name all the width left after the slot and the button,
        // so a long name is cut with an ellipsis rather than pushing the button off the row.
        Text(
            name, modifier = Modifier
                .weight(1f, true)
                .padding(start = 8.dp, end = 16.dp),
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge
        )
        // Both checks are needed: an unselected row, or one with no menu entries, shows no button
        // and no PopupMenu at all.
        if (selected && menus.isNotEmpty())
            // The background comes before clip, so the tint fills the full rectangle (alpha 0.2
            // while highlighted, 0.0 otherwise), and only the click ripple is clipped to the
            // rounded shape.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.primary.copy(
                            alpha = if (highlighted) 0.2f else 0.0f
                        ),
                        shape = RectangleShape
                    )
                    .clip(RoundedCornerShape(50))
                    .clickable { itemState.expandedState = !itemState.expandedState },
                contentAlignment = Alignment.Center
            ) {
                // sizeIn with a 48 dp minimum and then 12 dp padding keeps the tap area at least
                // 48 dp, with the glyph inset 12 dp on each side.
                Icon(
                    painter = painterResource(id = R.drawable.ic_more),
                    contentDescription = stringResource(R.string.more_options),
                    modifier = Modifier
                        .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                        .padding(12.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                // The menu gets the same itemState that the button toggles, and picking an entry
                // just calls that entry's onClick.
                PopupMenu(
                    menus,
                    state = itemState,
                    onMenuItemSelected = { it.onClick() }
                )
            }
    }
}

/**
 * Selected folder row with a long name and two menu entries, which shows the ellipsis and the
 * more-options button together.
 */
@Preview
@Composable
private fun BaseListItemPreview1() {
    MaterialTheme {
        BaseListItem(
            menus = listOf(
                MenuItemViewModel(AppActionType.EDIT, R.string.edit_folder, R.drawable.ic_edit),
                MenuItemViewModel(AppActionType.DELETE, R.string.delete_folder, R.drawable.ic_delete)
            ),
            name = "Folder Application text enormous",
            actionDescription = "",
            stateDescription = "",
            selected = true
        ) {
            FolderIcon(emptyList(), false, false, Modifier.size(92.dp))
        }
    }
}

/**
 * Selected app row with a short name, which shows the layout when the text needs no truncation.
 */
@Preview
@Composable
private fun BaseListItemPreview2() {
    MaterialTheme {
        BaseListItem(
            menus = listOf(
                MenuItemViewModel(AppActionType.EDIT, R.string.edit_application, R.drawable.ic_edit),
                MenuItemViewModel(AppActionType.DELETE, R.string.delete_application, R.drawable.ic_delete)
            ),
            name = "News",
            actionDescription = "",
            stateDescription = "",
            selected = true
        ) {
            AppIcon(
                "https://pixsector.com/cache/517d8be6/av5c8336583e291842624.png",
                null,
                false,
                Modifier.size(92.dp)
            )
        }
    }
}
