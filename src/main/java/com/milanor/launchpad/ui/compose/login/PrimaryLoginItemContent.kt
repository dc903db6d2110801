/*
 * Composable that passes the login type, label and icon resources, and the event callback
 * unchanged to PrimaryLoginItem.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.event.base.Event

@Composable
internal fun PrimaryLoginItemContent(
    type: LoginType,
    labelRes: Int,
    iconRes: Int,
    onEvent: (Event) -> Unit
) {
    PrimaryLoginItem(type, labelRes, iconRes, onEvent)
}
