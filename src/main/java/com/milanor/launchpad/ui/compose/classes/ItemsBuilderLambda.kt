package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Builds the lazy-list rows for one list. Lazy lists reject duplicate keys, so each key resolver
 * must give distinct keys across the whole list.
 */
class ItemsBuilderLambda(
    @JvmField val items: List<Any?>,
    @JvmField val mode: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Mode 0 fills the summary's dates row; any other mode fills the students list.
        when (mode) {
            0 -> {
                // An empty list gives a count of 0 and adds no rows.
                val count = items.size
                val keyResolver = SummaryItemsKeyMapper(items)
                val itemCallback = SummaryItemContent(items)
                scope.items(count, null, keyResolver, ComposableLambdaImpl(-632812321, itemCallback, true))
            }
            else -> {
                val count = items.size
                val keyResolver = StudentItemsKeySelector(items)
                val itemCallback = StudentItemContent(items)
                scope.items(count, null, keyResolver, ComposableLambdaImpl(-632812321, itemCallback, true))
            }
        }
    }
}
