/*
 * Stores every argument of one PullToRefreshLazyVerticalGrid call, including the column spec and
 * grid state, so the grid can be composed again later from a Composer. The values are fixed when
 * the object is built, so a re-run uses the captured refreshing flag and content builder. The
 * suppression at the top allows updateChangedFlags to be called.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PullToRefreshLazyVerticalGridComposable(
    val refreshing: Boolean,
    val onRefresh: () -> Unit,
    val columns: GridCells,
    val modifier: Modifier,
    val gridState: LazyGridState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val content: LazyGridScope.() -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each field is forwarded by name to the parameter of the same name. The composable lambda is
     * cast to a plain (Composer, Int) function so it can be invoked with the supplied composer.
     * The stored changedFlags, with its lowest bit set and passed through updateChangedFlags, is
     * the flags value given to it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { PullToRefreshLazyVerticalGrid(
            refreshing = refreshing,
            onRefresh = onRefresh,
            columns = columns,
            modifier = modifier,
            gridState = gridState,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = content,
        ) } as (Composer, Int) -> Unit)(
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
