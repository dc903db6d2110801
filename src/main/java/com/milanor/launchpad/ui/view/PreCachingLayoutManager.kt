/*
 * Lays out extra space beyond both edges so that items are built before they scroll into view.
 */
package com.milanor.launchpad.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    val maxExtraLayoutSpace = 600
    var extraLayoutSpaceOverride = -1
    override fun calculateExtraLayoutSpace(
        state: RecyclerView.State,
        extraLayoutSpace: IntArray
    ) {
        // An override of zero or less falls back to 600 pixels. For example, -1 gives 600 on each
        // side, and 200 gives 200 on each side.
        var extraSpace = extraLayoutSpaceOverride
        if (extraSpace <= 0) extraSpace = maxExtraLayoutSpace
        extraLayoutSpace[0] = extraSpace
        extraLayoutSpace[1] = extraSpace
    }

}
