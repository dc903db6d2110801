package com.milanor.launchpad.utils

import android.util.Log

/**
 * log leaves a trail of the screens and steps passed through; debug carries details for
 * development.
 */
object Logger {

    private const val TAG = "Launchpad"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
