package com.milanor.launchpad.ui.compose.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.collections.emptyList

/**
 * Renders the history card with no apps and no placeholder app, as a full-width grid.
 */
private class EmptyHistoryCardContent {
    @Composable
    fun invoke() {
        HistoryCard(
            apps = emptyList(),
            placeholderApp = false,
            grid = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
