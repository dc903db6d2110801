/*
 * A callable object: invoking it has the view announce the switch text to accessibility services,
 * then sends a CameraSwitchEvent to onEvent.
 */
package com.milanor.launchpad.ui.compose.login

import android.view.View
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.CameraSwitchEvent

internal class CameraSwitchAnnouncer(
    private val localView: View,
    private val switchAnnouncement: String,
    private val onEvent: (Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        localView.announceForAccessibility(switchAnnouncement)
        onEvent(CameraSwitchEvent())
    }

}
