/*
 * Turns a touch on a TextView into a call of onDrawableTouch when it lands in the strip of a
 * compound drawable, and consumes that event. Any other touch returns false, so the view handles
 * it as usual. Subclasses supply only onDrawableTouch.
 */
package com.milanor.launchpad.ui.view.listener

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Reports touches that land on one of a TextView's compound drawables. drawableIndex follows
 * [TextView.getCompoundDrawables]: 0 left, 1 top, 2 right, 3 bottom. Touches elsewhere are left to
 * the view.
 */
abstract class CompoundDrawableTouchListener : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The listener must be set on a TextView; any other view makes this cast throw.
        val textView = v as TextView
        val x = event.x.toInt()
        val y = event.y.toInt()
        textView.compoundDrawables.forEachIndexed { index, drawable ->
            if (drawable == null) return@forEachIndexed
            // Each strip spans the padding on its side. For example, with totalPaddingRight 48 on
            // a view 300 wide, the right strip is x 252 up to 300 across the full height.
            val bounds = when (index) {
                0 -> Rect(0, 0, textView.totalPaddingLeft, textView.height)
                1 -> Rect(0, 0, textView.width, textView.totalPaddingTop)
                2 -> Rect(textView.width - textView.totalPaddingRight, 0, textView.width, textView.height)
                else -> Rect(0, textView.height - textView.totalPaddingBottom, textView.width, textView.height)
            }
            if (bounds.contains(x, y)) {
                onDrawableTouch(v, index, bounds, event)
                // The first drawable in index order whose strip holds the point wins, so a corner
                // shared by left and top goes to left.
                return true
            }
        }
        return false
    }

    abstract fun onDrawableTouch(v: View, drawableIndex: Int, bounds: Rect, event: MotionEvent)
}
