package com.milanor.launchpad.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Never scrolls toward the start. For example, a box ending at 800 and a view ending at 950 give
 * -150; a view already inside gives 0.
 */
class EdgeSnapScroller(context: Context) : LinearSmoothScroller(context) {
    // scroll only as far as needed to bring the end of the view into the box
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int =(boxEnd - viewEnd).coerceAtMost(0)
}
