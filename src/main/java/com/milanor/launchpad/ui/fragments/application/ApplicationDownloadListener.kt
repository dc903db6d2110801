/*
 * Forwards each WebView download request to the owning fragment's view model with the URL, content
 * disposition and MIME type.
 */
package com.milanor.launchpad.ui.fragments.application

import android.webkit.DownloadListener

internal class ApplicationDownloadListener(private val fragment: BaseApplicationFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        // A null argument throws here, and the user agent and content length are dropped.
        fragment.viewModel.downloadFile(url!!, contentDisposition!!, mimetype!!)
    }
}
