/*
 * Turns an integer kind into an authentication event and passes a new instance to onEvent on each
 * invoke, so it fits wherever a no-argument function is expected.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import com.milanor.authentication.ui.event.ForgotPasswordEvent
import com.milanor.authentication.ui.event.ResendSmsEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.base.Event

class ForgotPasswordEventSender(
    private val kind: Int,
    private val onEvent: (Event) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onEvent(ResendSmsEvent())
            // Only kinds 0 and 4 send other events; all other values, negatives included, send
            // ResetPasswordEvent.
            1,2,3 -> onEvent(ResetPasswordEvent())
            4 -> onEvent(ForgotPasswordEvent())
            5 -> {
                onEvent(
                    ResetPasswordEvent()
                )
            }
            else -> onEvent(
                ResetPasswordEvent()
            )
        }
    }
}
