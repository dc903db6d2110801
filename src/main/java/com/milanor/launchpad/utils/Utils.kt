package com.milanor.launchpad.utils

import android.os.Build

object Utils {

    /**
     * Describes the device for feedback, e.g. "Google Pixel 7, Android 14 (API 34)".
     */
    fun getDeviceInfo(): String =
        "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    /**
     * A page that plays the audio or video at url in a media element filling the view.
     */
    fun getHtmlForUrl(url: String?): String =
        "<html><body style=\"margin:0\"><video src=\"$url\" controls style=\"width:100%;height:100%\"></video></body></html>"
}
