/*
 * Maps an integer event index to a no-argument callback. When that callback runs, it builds a new
 * event and hands it to onEvent. Nothing is sent during composition, only when the returned
 * function is invoked.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.event.ChangeDistrictEvent
import com.milanor.authentication.ui.event.ForgotPasswordEvent
import com.milanor.authentication.ui.event.LoginEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.base.Event

@Composable
fun LoginEventAction(
    eventIndex: Int,
    onEvent: (event: Event) -> Unit
): () -> Unit {


    // Indexes 0 to 3 select forgot-password, change-district, login and reset-password. Any other
    // value, such as -1 or 7, also yields a login event.
    val callBack: () -> Unit = when (eventIndex) {
        0 -> {
            {
                onEvent(ForgotPasswordEvent())
            }
        }

        1 -> {
            {
                onEvent(ChangeDistrictEvent())
            }
        }

        2 -> {
            {
                onEvent(LoginEvent())
            }
        }

        3 -> {
            {
                onEvent(ResetPasswordEvent())
            }
        }

        else -> {
            {
                onEvent(LoginEvent())
            }
        }
    }
    return callBack
}
