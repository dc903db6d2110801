package com.milanor.launchpad.utils

import android.os.Build

object Utils {

    /**
     * Describes the device for feedback, e.g. "Google Pixel 7, Android 14 (API 34)".
     */
    fun getDeviceInfo(): String =
        "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
