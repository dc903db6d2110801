/*
 * Creates an AppsState at zero width and height that is kept across recomposition and restored
 * through AppsState.stateSaver.
 */
@file:JvmName("AppsStateKt")

package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberAppsState(): AppsState {
    return rememberSaveable(saver = AppsState.stateSaver) {
        AppsState(
            minWidth = 0f,
            minHeight = 0f,
        )
    }
}
