/*
 * Implements a view attach-state listener in which attaching throws a NullPointerException and
 * detaching does nothing.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.view.View

class ViewAttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        throw NullPointerException()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
