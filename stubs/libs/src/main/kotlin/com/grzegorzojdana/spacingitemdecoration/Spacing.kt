// Stand-in for Spacing of com.grzegorzojdana:SpacingItemDecoration (not served here): the spaces that
// SpacingItemDecoration puts around RecyclerView items.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect

/**
 * horizontal: the space between two items side by side; vertical: the space between two items one above
 * the other; item: the space on each side of every item.
 */
class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
    var item: Rect = Rect()
)
