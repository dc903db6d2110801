/*
 * Lets layouts set a WebView's "data" attribute to an HTML fragment, which loads wrapped in html
 * tags; null leaves the view as it is.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.webkit.WebView
import androidx.databinding.BindingAdapter

object WebViewBindingAdapter {

    @BindingAdapter("data")
    @JvmStatic
    fun loadHtml(view: WebView, data: String?) {
        if (data != null)
            view.loadDataWithBaseURL(null, "<html>$data</html>", "text/html", "UTF-8", "")
    }
}
