/*
 * Stops the enclosing scroll view from intercepting this touch, and returns false so the touched
 * view still handles it.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.view.MotionEvent
import android.view.View

class EditAnnouncementTouchListener(private val fragment: EditAnnouncementFragment) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        fragment.binding.scroll.requestDisallowInterceptTouchEvent(true)

        return false
    }
}
