/*
 * Zero-argument callback that maps an integer kind to a newly created event object and forwards it
 * to onEvent.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.launchpad.ui.event.DeleteEvent
import com.milanor.launchpad.ui.event.DismissDialogEvent
import com.milanor.launchpad.ui.event.SaveEvent

class LockerEventAction(
    val kind: Int,
    val onEvent: (Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Several kinds share an event: 3 and 5 both send ClickEvent, and 2 and 6 both send
        // RefreshEvent. Kind 4 and every value outside 0..6 send SaveEvent.
        when (kind) {
            0 -> onEvent(DeleteEvent())
            1 -> onEvent(DismissDialogEvent())
            2 -> onEvent(RefreshEvent())
            3 -> onEvent(ClickEvent())
            4 -> onEvent(SaveEvent())
            5 -> onEvent(ClickEvent())
            6 -> onEvent(RefreshEvent())
            else -> onEvent(SaveEvent())
        }
    }
}
