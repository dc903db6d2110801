/*
 * Draws vertical dividers at the right edges of a RecyclerView's children, stopping before the
 * last child and covering no more than maxItems children. It replaces DividerItemDecoration's
 * drawing but keeps its HORIZONTAL orientation and, by default, uses the list_divider drawable.
 */
package com.milanor.launchpad.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.android.R
import kotlin.math.roundToInt

internal class CustomVerticalItemDecoration(context: Context, private val maxItems: Int,
                                            private val divider: Drawable = ContextCompat.getDrawable(context,
                                                    R.drawable.list_divider)!!) : DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) {

    /**
     * Reused for every child's bounds, so drawing allocates no Rect per child.
     */
    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Paired with restore below, which undoes the padding clip set here.
        canvas.save()

        val left: Int
        val right: Int
        val top: Int
        val bottom: Int

        // With clipToPadding the dividers span only the area inside the padding, and drawing is
        // clipped to it.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(left, top, right, bottom)
        } else {
            left = 0
            right = parent.width
            top = 0
            bottom = parent.height
        }

        // Draws a divider at the right edge of each child up to maxItems, except the last one
        val childCount = Math.min(maxItems, parent.childCount) - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationX keeps the divider on the child while the child is shifted or
            // animated.
            val rightPos = bounds.right + child.translationX.roundToInt()
            // The divider ends at the child's right edge and reaches its intrinsic width to the
            // left.
            val leftPos = rightPos - divider.intrinsicWidth
            divider.setBounds(leftPos, top, rightPos, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }
}
