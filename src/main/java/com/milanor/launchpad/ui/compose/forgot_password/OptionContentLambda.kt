package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.runtime.Composable

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.compose.login.AlternativeLoginItem

// Mode 0 renders a forgot password option, any other mode an alternative login item.
class OptionContentLambda(
        private val type: Int,
        private val variant: Int,
        private val onEvent: (Event) -> Unit,
        private val mode: Int
) : @Composable() () -> Unit {

    /**
     * Implementing the composable function type lets an instance be passed as composable content.
     * type is the icon and variant the text of either target; onEvent reaches it unchanged.
     */
    @Composable
    override fun invoke() {
        when(mode) {
            0 -> ForgotPasswordOptionButton(
                    iconRes = type,
                    textRes = variant,
                    onEvent = onEvent
            )
            else -> AlternativeLoginItem(
                    titleRes = variant,
                    iconRes = type,
                    onEvent = onEvent
            )
        }
    }

}
