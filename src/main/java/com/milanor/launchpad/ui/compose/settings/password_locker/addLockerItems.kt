package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Adds one locker row per item, each named [label]; a click on a row hands its item to [onClick].
 * [icon] is carried by the caller but not drawn by these rows.
 */
fun addLockerItems(items: List<*>, label: String, onClick: (Any?) -> Unit, icon: String, scope: LazyListScope) {
    scope.items(items) { item ->
        ExtensionLockerItem(name = label, onEvent = { onClick(item) })
    }
}
