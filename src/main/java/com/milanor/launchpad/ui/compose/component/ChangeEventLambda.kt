/*
 * Forwards each typed update to one (Any) -> Unit callback, choosing by id: ids 0 and 1 pass a
 * Boolean unchanged, 2 and 3 wrap a String in an old- or new-password event, and any other id
 * wraps it in a confirm-password event.
 */
package com.milanor.launchpad.ui.compose.component

import com.milanor.authentication.ui.event.ConfirmPasswordChangeEvent
import com.milanor.authentication.ui.event.NewPasswordChangeEvent
import com.milanor.authentication.ui.event.OldPasswordChangeEvent

class ChangeEventLambda<T>(
    private val id: Int,
    private val onValueChange: (Any) -> Unit,
) : (T) -> Unit {
    override fun invoke(updatedText: T) {
        // If updatedText is not the type the id expects, the cast throws ClassCastException before
        // onValueChange runs.
        when (id) {
            0 -> onValueChange(updatedText as Boolean)
            1 -> onValueChange(updatedText as Boolean)
            2 -> onValueChange(
                OldPasswordChangeEvent(updatedText as String)
            )
            3 -> onValueChange(
                NewPasswordChangeEvent(updatedText as String)
            )
            else -> onValueChange(
                ConfirmPasswordChangeEvent(updatedText as String)
            )
        }
    }

}
