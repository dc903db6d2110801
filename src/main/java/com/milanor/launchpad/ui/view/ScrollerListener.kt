/*
 * Replays one axis of each observed scroll delta on a target RecyclerView.
 */
package com.milanor.launchpad.ui.view

import androidx.recyclerview.widget.RecyclerView

open class ScrollerListener(
    val target: RecyclerView,
    private val horizontal: Boolean
) : RecyclerView.OnScrollListener() {

    /**
     * With horizontal true and dx of 12, this calls target.scrollBy(12, 0) and ignores dy.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (horizontal) {
            target.scrollBy(dx, 0)
        } else {
            target.scrollBy(0, dy)
        }
    }

}
