package com.milanor.launchpad.ui.compose.apps

import com.milanor.authentication.ui.event.base.Event

/**
 * Events of the report form: the typed issue text and the send button.
 */
sealed class ReportEvent : Event {
    class TextChanged(val text: String) : ReportEvent()

    object Send : ReportEvent()
}
