/*
 * Reports page start, page finish and String-URL overrides to a view model used as
 * IBrowserListener, running the superclass first each time. It also exposes two script-callable
 * methods that pass a task number to the inject manager.
 */
package com.milanor.launchpad.web.client

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.FragmentManager

import com.milanor.launchpad.manager.IInjectManager
import com.milanor.launchpad.ui.binding.model.ISsoApplicationViewModel

class SsoAppClient(
  fm: FragmentManager,
  val injectManager: IInjectManager,
  listener: ISsoApplicationViewModel
) : AppWebViewClient(fm) {

  val browserListener: IBrowserListener = listener

  override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)
    browserListener.onPageFinished(url)
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    browserListener.onPageLoadStarted()
  }

  /**
   * Methods marked this way run on WebView's JavaBridge thread, not the main thread.
   */
  @JavascriptInterface
  fun onTaskFailed(task: Int) {
    injectManager.runSelector(task)
  }

  @JavascriptInterface
  fun onTaskFinished(task: Int) {
    injectManager.runNext(task)
  }

  /**
   * Only this String overload notifies the listener: the final WebResourceRequest overload calls
   * handleExternalUrl directly, so overrides reaching it never fire onUrlOverridden.
   */
  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    browserListener.onUrlOverridden()
    return super.shouldOverrideUrlLoading(view, url)
  }
}
