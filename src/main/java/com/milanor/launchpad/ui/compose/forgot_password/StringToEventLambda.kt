/*
 * Turns a typed string into a text change event and passes it to onEvent, with mode choosing the
 * event type.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import com.milanor.authentication.ui.event.AnswerChangeEvent
import com.milanor.authentication.ui.event.ConfirmPasswordChangeEvent
import com.milanor.authentication.ui.event.NewPasswordChangeEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent
import com.milanor.authentication.ui.event.base.Event

class StringToEventLambda(
        private val mode: Int,
        private val onEvent: (Event) -> Unit
) : (String) -> Unit {

    override fun invoke(string: String) {
        // Mode 0 gives a new password change, 1 a confirm password change, 2 a username change, 3
        // and 4 a school code change, and any other value an answer change.
        when(mode) {
            0 -> onEvent(NewPasswordChangeEvent(string))
            1 -> onEvent(ConfirmPasswordChangeEvent(string))
            2 -> onEvent(UsernameChangeEvent(string))
            3 -> onEvent(SchoolCodeChangeEvent(string))
            4 -> onEvent(SchoolCodeChangeEvent(string))
            else -> onEvent(AnswerChangeEvent(string))
        }
    }

}
