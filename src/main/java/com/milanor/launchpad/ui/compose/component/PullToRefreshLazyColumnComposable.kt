/*
 * Stores every argument of one PullToRefreshLazyColumn call so the list can be composed again
 * later from a Composer. The stored refreshing flag, list state and content builder are captured
 * when the object is built, so a re-run shows those values and not newer ones. The file-level
 * suppression allows the updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PullToRefreshLazyColumnComposable(
    val refreshing: Boolean,
    val onRefresh: () -> Unit,
    val modifier: Modifier,
    val listState: LazyListState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val content: LazyListScope.() -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each field goes by name to the parameter of the same name. The composable lambda is cast to
     * a plain (Composer, Int) function so it can be run here with the given composer. The flags
     * value is the stored changedFlags, with its lowest bit set, passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { PullToRefreshLazyColumn(
            refreshing = refreshing,
            onRefresh = onRefresh,
            modifier = modifier,
            listState = listState,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = content,
        ) } as (Composer, Int) -> Unit)(
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
