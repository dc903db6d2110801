package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that passes its captured fields unchanged to LockerContent.
 */
class ExtensionLockerContent(
    val items: List<Any?>,
    val enabled: Boolean,
    val name: String,
    val url: String,
    val onEvent: (Any) -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        LockerContent(
            items,
            enabled,
            name,
            url,
            onEvent
        )
    }
}
