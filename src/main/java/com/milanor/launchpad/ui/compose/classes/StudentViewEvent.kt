package com.milanor.launchpad.ui.compose.classes

import com.milanor.authentication.ui.event.base.Event

/**
 * Events of a student row: a tap on the row, or on its checkbox.
 */
sealed class StudentViewEvent : Event {
    data object UpdateState : StudentViewEvent()
    data object ToggleState : StudentViewEvent()
}
