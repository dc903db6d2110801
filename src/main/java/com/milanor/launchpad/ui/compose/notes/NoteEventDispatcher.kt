/*
 * Turns a fixed integer code into one event sent through the supplied callback, and can be passed
 * anywhere a no-argument function is expected. Each call to invoke sends exactly one event; any
 * code outside 0 to 5 falls through to a password-reset event.
 */
package com.milanor.launchpad.ui.compose.notes

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.DeleteEvent
import com.milanor.launchpad.ui.event.EndSessionsDialogEvent
import com.milanor.launchpad.ui.event.EndSessionsEvent

class NoteEventDispatcher(
    private val eventType: Int,
    private val onEvent: (Event) -> Unit,
) : () -> Any? {

    /**
     * Branches other than REMOVE_NOTE return the callback's Unit, so callers can tell a removal
     * apart from the other codes by the true result.
     */
    override fun invoke(): Any? = when (eventType) {
        ACCEPT_DIALOG -> onEvent(ClickEvent())
        REMOVE_NOTE -> {
            onEvent(DeleteEvent())
            true
        }
        CANCEL_END_SESSIONS_DIALOG -> onEvent(EndSessionsDialogEvent(false))
        ACCEPT_END_SESSIONS_DIALOG -> onEvent(EndSessionsEvent())
        // Codes 4 and 5 share one branch and both send a refresh event.
        ACCEPT_FAVORITE_DIALOG, ACCEPT_SORT_DIALOG -> onEvent(RefreshEvent())
        else -> onEvent(ResetPasswordEvent())
    }

    companion object {
        private const val ACCEPT_DIALOG = 0
        private const val REMOVE_NOTE = 1
        private const val CANCEL_END_SESSIONS_DIALOG = 2
        private const val ACCEPT_END_SESSIONS_DIALOG = 3
        private const val ACCEPT_FAVORITE_DIALOG = 4
        private const val ACCEPT_SORT_DIALOG = 5
    }
}
