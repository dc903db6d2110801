package com.milanor.launchpad.web.client

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.fragment.app.FragmentManager

import com.milanor.launchpad.ui.view.webview.BaseWebViewClient
import com.milanor.launchpad.utils.NavigationUtils

open class AppWebViewClient(fm: FragmentManager) : BaseWebViewClient(fm) {

  /**
   * Both overloads go through handleExternalUrl, and true stops the WebView from loading the URL
   * itself.
   */
  final override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
    return handleExternalUrl(view.context, request.url)
  }

  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    return handleExternalUrl(view.context, Uri.parse(url))
  }

  companion object {
    @JvmStatic
    fun handleExternalUrl(context: Context, uri: Uri): Boolean {
      return when {
        // URLs that are not web URLs (e.g., mailto:) are handed off to NavigationUtils.
        uri.scheme != "http" && uri.scheme != "https" -> {
          NavigationUtils.openDeepLink(context, uri, true)
          true
        }
        // URLs containing "newtab=true" are handed off as well.
        uri.toString().contains("newtab=true") -> {
          NavigationUtils.openDeepLink(context, uri, false)
          true
        }
        // Any other web URLs are loaded by the WebView.
        else -> false
      }
    }
  }
}
