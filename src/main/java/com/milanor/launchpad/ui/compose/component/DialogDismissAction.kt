/*
 * Closes a dialog either by setting a Boolean state to false or by sending a new AddEvent to a
 * callback.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.MutableState
import com.milanor.launchpad.ui.event.AddEvent

class DialogDismissAction(
    val target: Any,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 1 behave the same. Any other kind treats target as an event callback, so a
        // mismatched target fails at the cast.
        when (kind) {
            0 -> (target as MutableState<Boolean>).value = false
            1 -> (target as MutableState<Boolean>).value = false
            else -> (target as (AddEvent) -> Unit)(AddEvent())
        }
    }
}
