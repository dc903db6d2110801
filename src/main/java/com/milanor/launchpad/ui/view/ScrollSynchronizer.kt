/*
 * Links a grid view to a horizontal and a vertical header list, so that a scroll on either side is
 * replayed on the other along one axis. Four ScrollerListener instances form two pairs per axis,
 * each forwarding only its axis delta to its target, and init registers all four.
 */
package com.milanor.launchpad.ui.view

import androidx.recyclerview.widget.RecyclerView

class ScrollSynchronizer(
    private val gridView: GridRecyclerView,
    private val mainHorizontalView: RecyclerView,
    private val mainVerticalView: RecyclerView
) {

    // Each listener detaches its counterpart while scrolling the target so the views don't echo scrolls back.
    private val mainHorizontalListener: ScrollerListener by lazy {
        object : ScrollerListener(mainHorizontalView, true) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                target.removeOnScrollListener(horizontalListener)
                super.onScrolled(recyclerView, dx, dy)
                target.addOnScrollListener(horizontalListener)
            }
        }
    }
    private val mainVerticalListener: ScrollerListener by lazy {
        object : ScrollerListener(mainVerticalView, false) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                target.removeOnScrollListener(verticalListener)
                super.onScrolled(recyclerView, dx, dy)
                target.addOnScrollListener(verticalListener)
            }
        }
    }
    private val horizontalListener: ScrollerListener by lazy {
        object : ScrollerListener(gridView, true) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                target.removeOnScrollListener(mainHorizontalListener)
                super.onScrolled(recyclerView, dx, dy)
                target.addOnScrollListener(mainHorizontalListener)
            }
        }
    }
    private val verticalListener: ScrollerListener by lazy {
        object : ScrollerListener(gridView, false) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The grid's vertical link is toggled through removeScrollListenerOrDefer and
                // addScrollListenerOrDefer, the same calls init uses to register
                // mainVerticalListener, rather than the plain calls used for the horizontal link.
                gridView.removeScrollListenerOrDefer(mainVerticalListener)
                super.onScrolled(recyclerView, dx, dy)
                gridView.addScrollListenerOrDefer(mainVerticalListener)
            }
        }
    }

    /**
     * Grid listeners push grid scrolls to the headers, and header listeners push header scrolls to
     * the grid.
     */
    init {
        gridView.addOnScrollListener(mainHorizontalListener)
        gridView.addScrollListenerOrDefer(mainVerticalListener)
        mainHorizontalView.addOnScrollListener(horizontalListener)
        mainVerticalView.addOnScrollListener(verticalListener)
    }

}
