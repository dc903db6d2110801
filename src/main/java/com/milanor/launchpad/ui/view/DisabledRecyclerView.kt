/*
 * Ignores all touch input: dispatchTouchEvent always returns false, so neither the list nor its
 * children handle touches.
 */
package com.milanor.launchpad.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DisabledRecyclerView(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
