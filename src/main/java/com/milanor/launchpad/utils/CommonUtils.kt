package com.milanor.launchpad.utils

import android.app.Activity
import com.milanor.launchpad.ui.view.hideKeyboard

object CommonUtils {

    /**
     * Hides the keyboard of the view that has the focus; with no focused view nothing happens.
     */
    fun hideKeyboard(activity: Activity) {
        activity.currentFocus?.hideKeyboard()
    }
}
