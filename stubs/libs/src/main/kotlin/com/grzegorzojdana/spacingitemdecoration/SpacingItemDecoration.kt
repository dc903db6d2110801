// Stand-in for SpacingItemDecoration of com.grzegorzojdana:SpacingItemDecoration (not served here): adds a
// Spacing's gaps between and around the items of a linear or grid RecyclerView.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val spacing: Spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing.item)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        // Lanes run across the scroll direction (grid columns when scrolling vertically), lines along it.
        var lanes = 1
        var lane = 0
        var laneSpan = 1
        var line = position
        if (layoutManager is GridLayoutManager) {
            lanes = layoutManager.spanCount
            val lookup = layoutManager.spanSizeLookup
            lane = lookup.getSpanIndex(position, lanes)
            laneSpan = lookup.getSpanSize(position)
            line = lookup.getSpanGroupIndex(position, lanes)
        }
        val vertical = (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val laneGap = if (vertical) spacing.horizontal else spacing.vertical
        val lineGap = if (vertical) spacing.vertical else spacing.horizontal
        // Each lane gives up an equal share of the gaps between lanes, so all items keep the same size.
        val before = lane * laneGap / lanes
        val after = laneGap - (lane + laneSpan) * laneGap / lanes
        val lineBefore = if (line > 0) lineGap else 0
        if (vertical) {
            outRect.left += before
            outRect.right += after
            outRect.top += lineBefore
        } else {
            outRect.top += before
            outRect.bottom += after
            outRect.left += lineBefore
        }
    }
}
