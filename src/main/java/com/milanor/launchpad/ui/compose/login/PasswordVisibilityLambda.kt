/*
 * Backs two no-argument callbacks: index 0 flips a boolean state, and any other index returns the
 * captured string.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.MutableState

/** Toggles the password visibility state, or supplies the captured string. */
internal class PasswordVisibilityLambda(
    private val source: Any?,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        if (caseIndex == 0) {
            @Suppress("UNCHECKED_CAST")
            val state = source as MutableState<Boolean>
            // For example, a state of false becomes true.
            state.value = !state.value
            return Unit
        }
        // A null source returns null.
        return source as String?
    }
}
