/*
 * Turns the per-drawable touch callback into a click: only an ACTION_UP on a compound drawable
 * calls onDrawableClick, which subclasses implement.
 */
package com.milanor.launchpad.ui.view.listener

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

abstract class CompoundDrawableClickListener: CompoundDrawableTouchListener() {

    final override fun onDrawableTouch(v: View, drawableIndex: Int, bounds: Rect, event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            onDrawableClick()
        }
    }

    abstract fun onDrawableClick()

}
