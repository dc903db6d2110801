/*
 * Supplies a remembered ItemState that starts pressed, unselected and collapsed.
 */
@file:JvmName("ItemStateKt")

package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberItemState(): ItemState = remember(ItemState.listSaver) {
    ItemState(
        pressed = true,
        selected = false,
        expanded = false
    )
}
