/*
 * Toggles a Boolean state with kind 0, and supplies its captured string for any other kind.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.MutableState

/** Flips the expanded state (kind 0) or returns the held string. */
class ToggleOrValue(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val studentsState = target as MutableState<Boolean>

                // Reads then writes the state, so two calls return it to its start value.
                studentsState.value = !studentsState.value
                Unit
            }
            else -> target as String
        }
    }
}
