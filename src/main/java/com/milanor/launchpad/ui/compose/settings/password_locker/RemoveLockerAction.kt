/*
 * Zero-argument callback that sends a RemoveEvent carrying the captured ExtensionLocker to onEvent
 * each time it runs.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.ui.event.RemoveEvent

class RemoveLockerAction(
    val locker: ExtensionLocker,
    val onEvent: (Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(RemoveEvent(locker))
    }
}
