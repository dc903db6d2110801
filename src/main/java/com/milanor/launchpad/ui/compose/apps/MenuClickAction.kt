/*
 * Click handler for a popup menu entry that collapses the popup, then emits a MenuClickEvent built
 * from the entry's type.
 */
package com.milanor.launchpad.ui.compose.apps

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.event.MenuClickEvent

// Closes the popup and forwards the clicked menu's type.
class MenuClickAction(
    val state: PopupState,
    val onEvent: (Event) -> Unit,
    val menu: IMenuItemViewModel<*>,
) : () -> Unit {

    override fun invoke() {
        // Collapsing comes first, so the menu is already closed when onEvent runs.
        state.expanded.value = false
        val event = MenuClickEvent(menu.getType())

        onEvent(event)
    }
}
