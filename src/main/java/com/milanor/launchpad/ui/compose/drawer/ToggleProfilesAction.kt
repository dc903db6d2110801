package com.milanor.launchpad.ui.compose.drawer

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event

/**
 * Kind 0 toggles the profiles visibility, kind 1 supplies a string,
 * any other kind sends a click event.
 */
class ToggleProfilesAction(
    private val kind: Int,
    private val value: Any,
) : Function0<Any?> {
    /**
     * Kind 1 returns the string and the other kinds return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // Flips the boolean, so repeated calls alternate.
        0 -> run {
            val mutableState = value as MutableState<Boolean>
            mutableState.value = !mutableState.value
        }

        1 -> value as String
        else -> (value as (Event) -> Unit)(ClickEvent())
    }
}
