package com.milanor.launchpad.network

import java.net.URLEncoder

object Urls {

    /**
     * Percent-encodes [url] so it can travel as a query parameter; a null url stays null.
     */
    fun encodeUrl(url: String?): String? = url?.let { URLEncoder.encode(it, "UTF-8") }
}
