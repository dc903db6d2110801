/*
 * Forwards one login option's title, login type, icon, subtitle and event handler unchanged to
 * NormalLoginItem, keeping the same positional order.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.network.model.LoginType

@Composable
fun NormalLoginItemContent(
    titleResId: Int,
    loginType: LoginType,
    iconResId: Int,
    subtitleResId: Int,
    onEvent: (event: Event) -> Unit
) {
    NormalLoginItem(
        titleResId,
        loginType,
        iconResId,
        subtitleResId,
        onEvent
    )
}
