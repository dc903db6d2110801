/*
 * Hosts a WebView that the subclass supplies and ties it to the fragment lifecycle: pausing,
 * resuming and destroying it with the fragment. The fragment stays registered on the default
 * EventBus from onCreate to onDestroy and handles events on the main thread. Page start and finish
 * events turn into showProgress and dismissProgress. For HTTP authentication, a start event stores
 * the handler, and a later done event passes the credentials to it. The view and chrome clients
 * come from overridable factory methods and are attached in onViewCreated.
 */
package com.milanor.launchpad.ui.fragments.base

import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.milanor.launchpad.model.events.HttpAuthenticationDoneEvent
import com.milanor.launchpad.model.events.HttpAuthenticationStartEvent
import com.milanor.launchpad.model.events.PageFinishedEvent
import com.milanor.launchpad.model.events.PageStartedEvent
import com.milanor.launchpad.ui.view.webview.BaseWebChromeClient
import com.milanor.launchpad.ui.view.webview.BaseWebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseWebFragment : BaseFragment() {

    private var httpAuthHandler: HttpAuthHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with unregister in onDestroy; EventBus delivers to the @Subscribe methods below.
        EventBus.getDefault().register(this)
    }

    /**
     * Final so no subclass can skip unregistering.
     */
    final override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Called from onViewCreated through onDestroyView, so it must return the same view-backed
     * WebView across that span.
     */
    abstract fun getWebView(): WebView

    override fun onDestroyView() {
        // Runs before super.onDestroyView.
        getWebView().destroy()

        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HttpAuthenticationStartEvent) {
        // Kept until the done event; a new start event replaces it.
        httpAuthHandler = event.httpAuthHandler
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HttpAuthenticationDoneEvent) {
        // Needs an earlier start event, since the !! throws when no handler was stored.
        httpAuthHandler!!.proceed(event.username, event.password)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(pageStartedEvent: PageStartedEvent) {
        showProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(pageFinishedEvent: PageFinishedEvent) {
        dismissProgress()
    }

    /**
     * Final so the WebView's own pause and resume always follow the fragment's.
     */
    final override fun onPause() {
        super.onPause()

        getWebView().onPause()
    }

    final override fun onResume() {
        super.onResume()

        getWebView().onResume()
    }

    /**
     * Override to change the client; the default gets childFragmentManager.
     */
    open fun createWebViewClient(): WebViewClient {
        return BaseWebViewClient(childFragmentManager)
    }

    open fun createWebChromeClient(): WebChromeClient {
        return BaseWebChromeClient()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWebView().webViewClient = createWebViewClient()
        getWebView().webChromeClient = createWebChromeClient()
    }
}
