/*
 * Turns one input callback value into a call on target, with caseIndex choosing the case. Indices
 * 0, 1, 3 and 5 wrap the value in a username, password, school code or remember-me event. Indices
 * 2 and 4 send an ImeDoneEvent, index 6 passes the string through, and any other index opens
 * PRIVACY_LINK_URL.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.UriHandler
import com.milanor.authentication.ui.event.ImeDoneEvent
import com.milanor.authentication.ui.event.PasswordChangeEvent
import com.milanor.authentication.ui.event.RememberMeChangeEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent

/** Callback that turns input changes into login events or forwards them. */
internal class EventDispatchLambda(
    private val target: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> (target as Function1<Any?, Unit>).invoke(
                UsernameChangeEvent(value as String),
            )

            1 -> (target as Function1<Any?, Unit>).invoke(
                PasswordChangeEvent(value as String),
            )

            2 -> {
                // The scope is never used, but a value of any other type throws ClassCastException
                // before an event is sent.
                value as KeyboardActionScope
                (target as Function1<Any?, Unit>).invoke(
                    ImeDoneEvent(),
                )
            }

            3 -> (target as Function1<Any?, Unit>).invoke(
                SchoolCodeChangeEvent(value as String),
            )

            4 -> {
                // This handles the value exactly as case 2 does, so both keyboard Done actions
                // emit the same event.
                value as KeyboardActionScope
                (target as Function1<Any?, Unit>).invoke(
                    ImeDoneEvent(),
                )
            }

            // The value must be a Boolean, and a null value throws before target is called.
            5 -> (target as Function1<Any?, Unit>).invoke(
                RememberMeChangeEvent(value as Boolean),
            )

            // This is the only case that passes the raw value through without wrapping it in an
            // event.
            6 -> (target as Function1<String, Unit>).invoke(value as String)
            else -> {
                (target as UriHandler).openUri(PRIVACY_LINK_URL)
            }
        }
    }
}
