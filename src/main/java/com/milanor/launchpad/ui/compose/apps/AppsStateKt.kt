@file:JvmName("AppsStateKt")

package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberAppsState(): AppsState {
    // Both minimums start at zero, and the state is kept across recompositions.
    return remember(AppsState.stateSaver) {
        AppsState(
            minWidth = 0f,
            minHeight = 0f,
        )
    }
}
