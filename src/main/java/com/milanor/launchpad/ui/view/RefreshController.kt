package com.milanor.launchpad.ui.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Refresh helper manages the enablement of the given [refreshLayout] when the [view] is in
 * pull down state, disable refresh layout swipe when needed.
 *
 */
class RefreshController(
    val refreshLayout: SwipeRefreshLayout,
    view: RecyclerView
) {
    private var scrollOffset = 0

    init {
        view.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
                refreshLayout.setEnabled(scrollOffset == 0);
            }
        })

    }
}
