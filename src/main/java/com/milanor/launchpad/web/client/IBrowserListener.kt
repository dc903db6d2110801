/*
 * Callbacks a WebView client fires for URL overrides and page start and finish.
 */
package com.milanor.launchpad.web.client

interface IBrowserListener {
  fun onUrlOverridden()
  fun onPageFinished(url: String)
  fun onPageLoadStarted()
}
