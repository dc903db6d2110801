package com.milanor.launchpad.ui.compose.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.collections.emptyList

/**
 * Renders the history card with no apps, not expanded and with its progress bar, full width.
 */
private class EmptyHistoryCardContent {
    @Composable
    fun invoke() {
        History(
            histories = emptyList(),
            expanded = false,
            showProgress = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
