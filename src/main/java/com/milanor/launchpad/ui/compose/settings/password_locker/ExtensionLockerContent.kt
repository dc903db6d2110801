/*
 * Wraps the extension locker screen's inputs in a composable function object, so they can be
 * stored and passed around as one value; invoking it calls LockerContent with items, enabled,
 * name, url and onEvent in that order.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel
import androidx.compose.runtime.Composable

class ExtensionLockerContent(
    val items: List<IExtensionCredentialItemViewModel>,
    val enabled: Boolean,
    val name: String,
    val url: String,
    val onEvent: (Event) -> Unit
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
