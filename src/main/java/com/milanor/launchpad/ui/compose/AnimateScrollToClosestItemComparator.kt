/*
 * Sorts lazy list items by ascending index alone; offsets and sizes play no part.
 */
package com.milanor.launchpad.ui.compose

import androidx.compose.foundation.lazy.LazyListItemInfo

class AnimateScrollToClosestItemComparator : Comparator<LazyListItemInfo> {
    override fun compare(a: LazyListItemInfo, b: LazyListItemInfo): Int {
        return compareValues(a.index, b.index)
    }
}
