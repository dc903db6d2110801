/*
 * Renders one pair of texts through one of two composables chosen by kind, forwarding their events
 * to onEvent; invoke is composable, so it can only be called during composition.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.compose.login.two_factor.ImageTwoFactorContent

class TwoFactorItemContent(
    private val firstText: String,
    private val secondText: String,
    private val onEvent: (Event) -> Unit,
    private val kind: Int,
) {
    @Composable
    fun invoke() {
        when (kind) {
            // Kind 0 reads the pair as question and answer; every other kind reads it as image and
            // description.
            0 -> QuestionItemContent(
                question = firstText,
                answer = secondText,
                onEvent = onEvent
            )
            else -> ImageTwoFactorContent(
                image = firstText,
                description = secondText,
                onEvent = onEvent
            )
        }

    }
}
