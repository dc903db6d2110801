/*
 * Fills a lazy list scope with one entry per history item, each drawn by HistoryItem.
 */
package com.milanor.launchpad.ui.compose.history

import androidx.compose.foundation.lazy.LazyListScope
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel

/**
 * Adds the history items to a [LazyRow], keyed by their ids.
 */
class HistoryItemsBuilder(private val histories: List<IHistoryItemViewModel>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val keyMapper = HistoryItemKeyMapper(kind = 0)
        // Keys come from the kind 0 mapper, the item's id, so ids must be unique within the list;
        // the null content type puts every entry in a single type.
        scope.items(
            histories.size,
            { index -> keyMapper(histories[index]) },
            { null },
            { index -> HistoryItem(histories[index]) },
        )
    }
}
