/*
 * Text-change callback that wraps each new string in an event for onEvent, passing the value
 * unchanged: kind 0 emits LockerNameChangeEvent, and any other kind emits LockerUrlChangeEvent.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.LockerNameChangeEvent
import com.milanor.launchpad.ui.event.LockerUrlChangeEvent

class LockerFieldChangeAction(
    val kind: Int,
    val onEvent: (Event) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> onEvent(LockerNameChangeEvent(value))
            else -> onEvent(LockerUrlChangeEvent(value))
        }
    }
}
