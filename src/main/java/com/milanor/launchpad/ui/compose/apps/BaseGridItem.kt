/*
 * Draws one launcher grid cell, with a caller-supplied icon area above a centered two-line label,
 * and handles tap, long-press and accessibility. A tap sends a ClickEvent through onEvent. A long
 * press writes to the shared ItemState, and its expanded value is passed back into the content and
 * the popup menu.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event

/**
 * The basic grid item
 * @param launchable specify if this composable is launchable
 * @param menus menu items for this app
 * @param name the label for this item
 * @param content additional content for this item, such as shortcuts for folder
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BaseGridItem(
    menus: List<IMenuItemViewModel<AppActionType>>,
    name: String,
    actionDescription: String,
    stateDescription: String,
    launchable: Boolean,
    modifier: Modifier = Modifier,
    itemState: ItemState = rememberItemState(),
    onEvent: (Event) -> Unit = {},
    content: @Composable (BoxScope.(Boolean) -> Unit) = { },
) {
    // Both values are delegated reads from ItemState, so the item recomposes when they change. The
    // enabled value gates every click, so taps and long presses are ignored while
    // itemState.pressed is false.
    val expanded by itemState.expanded
    val enabled by itemState.pressed

    // The caller's modifier is chained after combinedClickable, so any size or padding it adds
    // stays inside the touch area.
    Box(
        modifier = Modifier
            .combinedClickable(
                enabled = enabled,
                onLongClick = { itemState.expandedState = true },
                onClick = { onEvent(ClickEvent()) }
            )
            .then(modifier)
            .semantics {
                // Screen readers get the name and the state text, plus actionDescription as the
                // click label. The action is null, so no handler is added here beyond
                // combinedClickable's.
                this.contentDescription = name
                this.stateDescription = stateDescription
                onClick(label = actionDescription, action = null)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The popup is composed inside the same box as the icon content.
            BoxWithConstraints {
                content(expanded)

                // With no menu items, no popup is composed, and a long press only changes the
                // expanded flag that content receives.
                if (menus.isNotEmpty()) {
                    // Picking an entry runs that item's own onClick, not onEvent.
                    PopupMenu(menus, state = itemState, onMenuItemSelected = { it.onClick() })
                }
            }

            // Setting both minLines and maxLines to 2 makes every label take exactly two lines,
            // and a longer name ends in an ellipsis.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = name,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
