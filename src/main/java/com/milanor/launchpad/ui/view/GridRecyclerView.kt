/*
 * Provides a horizontal RecyclerView that accepts only BaseGridAdapter adapters and treats its
 * last item's view as a nested RecyclerView. Every scrollBy is repeated on that child. Scroll
 * listeners meant for the child are queued while it is not laid out and attached after the next
 * completed layout. Inside an activity with a ViewPager2 of id pager, a touch listener lets the
 * pager take swipes only once the grid cannot scroll further that way.
 */
package com.milanor.launchpad.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.milanor.launchpad.adapter.base.BaseGridAdapter
import com.milanor.launchpad.android.R

class GridRecyclerView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {
    /**
     * Holds listeners registered while no child holder existed; they are drained in
     * onLayoutCompleted.
     */
    private val pendingScrollListeners = ArrayList<OnScrollListener>()
    init {
        itemAnimator = null
        layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun onLayoutCompleted(state: State) {
                super.onLayoutCompleted(state)
                this@GridRecyclerView.getChildRecyclerView()?.apply {
                    if (pendingScrollListeners.isNotEmpty()) {
                        pendingScrollListeners.forEach {
                            // Removing first keeps a listener from being attached twice if the
                            // child already has it.
                            removeOnScrollListener(it)
                            addOnScrollListener(it)
                        }
                        pendingScrollListeners.clear()
                    }
                }
            }
        }
        (context as? Activity)?.findViewById<ViewPager2>(R.id.pager)?.let { pager ->
            addOnItemTouchListener(object : OnItemTouchListener {
                var startX = 0
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
                override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startX = motionEvent.x.toInt()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // A finger moving left (x below startX) scrolls toward the end, so the
                            // pager takes input only when the grid cannot scroll further that way.
                            // For example, at the grid's end, a left swipe re-enables the pager.
                            val toRight = motionEvent.x < startX
                            val grid = this@GridRecyclerView
                            pager.isUserInputEnabled =
                                (toRight && !grid.canScrollHorizontally(1)) || (!toRight && !grid.canScrollHorizontally(-1))
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            startX = 0
                            pager.isUserInputEnabled = true
                        }
                    }
                    // The listener only watches events and never intercepts them from the grid's
                    // children.
                    return false
                }
                override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
                }
            })
        }
    }

    companion object {}

    override fun scrollBy(x: Int, y: Int) {
        super.scrollBy(x, y)
        getChildRecyclerView()?.apply {
            scrollBy(x, y)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Other adapters, including null, are ignored and the current adapter stays.
        if (adapter is BaseGridAdapter<*, *>) {
            super.setAdapter(adapter)
        }
    }

    fun addScrollListenerOrDefer(listener: OnScrollListener) {
        val target = getChildRecyclerView()
        if (target != null) {
            target.addOnScrollListener(listener)
        } else {
            pendingScrollListeners.add(listener)
        }
    }

    fun removeScrollListenerOrDefer(listener: OnScrollListener) {
        val target = getChildRecyclerView()
        if (target != null) {
            target.removeOnScrollListener(listener)
        } else {
            pendingScrollListeners.remove(listener)
        }
    }

    private fun getChildRecyclerView(): RecyclerView? {
        // The child is the item view at the last adapter position, if it is laid out; it is cast
        // to RecyclerView, so that view must be one.
        val viewHolder = findViewHolderForAdapterPosition(adapter!!.itemCount - 1)
        if (viewHolder != null) {
            return viewHolder.itemView as RecyclerView
        }
        return null
    }
}
