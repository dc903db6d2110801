/*
 * Creates a collapsed PopupState once and remembers it across recompositions, keyed on the
 * constant Saver.
 */
@file:JvmName("PopupStateKt")

package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
inline fun rememberPopupState(): PopupState = remember(PopupState.Saver) {
    PopupState(false)
}
