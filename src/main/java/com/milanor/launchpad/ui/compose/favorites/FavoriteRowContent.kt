/*
 * Builds the items of a lazy row: each entry gets a key from SortOrIdSelector(1) and is drawn by
 * FavoriteAppItem with the shared edit mode, compact and modifier settings.
 */
package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.launchpad.functions.SortOrIdSelector
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel

/** Fills the favorites row with one indexed item per entry of [items]. */
class FavoriteRowContent(
    private val items: List<*>,
    private val listEditMode: Boolean,
    private val compact: Boolean,
    private val modifier: Modifier,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val sortOrIdSelector = SortOrIdSelector(1)
        val size = items.size
        // Each key must be non-null, because !! throws, and lazy lists reject duplicate keys.
        val key = { index: Int -> sortOrIdSelector(items[index])!! }
        // All items report a null content type, so they share one type for reuse.
        val contentType = { _: Int -> null }
        val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index -> FavoriteAppItem(items[index] as IFavoriteItemViewModel, listEditMode, compact, modifier) }
        lazyListScope.items(size, key, contentType, itemContent)
    }
}
