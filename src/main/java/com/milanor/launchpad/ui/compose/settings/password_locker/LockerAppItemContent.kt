package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that passes its six captured values to LockerAppItemContent in declaration order.
 */
class LockerAppItemContent(
    val icon: String,
    val state: Int,
    val name: String,
    val tint: Int,
    val style: Int,
    val onEvent: (Any) -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        LockerAppItemContent(
            icon = icon,
            placeholder = state,
            name = name,
            statusText = tint,
            statusColor = style,
            onEvent = onEvent
        )
    }
}
