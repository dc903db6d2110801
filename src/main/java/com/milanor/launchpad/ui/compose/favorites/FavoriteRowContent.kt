package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import app.launchpad.functions.SortOrIdSelector

/** Fills the favorites row with one indexed item per entry of [items]. */
class FavoriteRowContent(
    private val items: List<*>,
    private val listEditMode: Boolean,
    private val compact: Boolean,
    private val modifier: Modifier,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = this.items
        // Key, content type and item content all read the same items list, so index i means the
        // same entry in each.
        val sortOrIdSelector = SortOrIdSelector(1)
        val size = items.size
        val key = FavoriteAppsKey(sortOrIdSelector, items)
        val contentType = FavoriteAppsContentType(items)
        val compact = this.compact
        val modifier = this.modifier
        val listEditMode = this.listEditMode
        val itemContent = FavoriteAppsItemContent(items, listEditMode, compact, modifier)
        // One lazy item is added per entry; an empty list adds none.
        lazyListScope.items(size, key, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
    }
}
