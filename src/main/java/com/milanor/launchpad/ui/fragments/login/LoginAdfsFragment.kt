/*
 * Shows an ADFS login page in a WebView and reports its navigation to the app instead of letting
 * the web view follow it. The web view client publishes every intercepted URL into urlSubjectLazy.
 * After each page loads, it runs a script that looks for an error message in a JSON body and
 * passes the result to AdfsResultCallback. Once the view exists, the view model's url and event
 * streams are observed and passed to LoginAdfsCallback, tagged 0 and 1.
 */
package com.milanor.launchpad.ui.fragments.login

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.ui.model.ILoginAdfsViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.base.BaseWebFragment
import com.milanor.launchpad.ui.view.webview.BaseWebViewClient
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Suppressed because onViewCreated turns JavaScript on, which the error-finding script needs.
 */
@SuppressLint("SetJavaScriptEnabled")
class LoginAdfsFragment : BaseWebFragment() {

    @Inject
    lateinit var loginCoordinator: ILoginCoordinator

    /**
     * The result of ViewModelCreator is cast here; anything that is not an ILoginAdfsViewModel
     * throws ClassCastException on first access.
     */
    private val viewModel: ILoginAdfsViewModel by lazy {
        ViewModelCreator(this, 5)() as ILoginAdfsViewModel
    }

    /**
     * The subject is created only on first use; as a BehaviorSubject it replays the most recent
     * URL to each new subscriber.
     */
    val urlSubjectLazy = lazy { BehaviorSubject.create<String>() }

    override val screenTitle: String
        get() = getString(R.string.adfs_login)

    /**
     * Valid only while the view exists; requireView throws before onCreateView and after
     * onDestroyView.
     */
    override fun getWebView(): WebView = requireView().findViewById<WebView>(R.id.web_view)!!

    override fun createWebViewClient(): WebViewClient = AdfsBrowser(childFragmentManager)

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectLoginAdfsFragment(this)
        super.onAttach(context)
    }

    /**
     * The inflated layout must contain the WebView with id web_view that getWebView looks up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.empty_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // JavaScript must stay enabled, or the snippet evaluated in onPageFinished cannot run.
        // Zoom gestures are enabled while the on-screen zoom buttons stay hidden.
        getWebView().settings.javaScriptEnabled = true
        getWebView().settings.loadsImagesAutomatically = true
        getWebView().settings.builtInZoomControls = true
        getWebView().settings.displayZoomControls = false
        getWebView().settings.allowFileAccess = true

        // Both observers are tied to viewLifecycleOwner and are removed when the view is
        // destroyed.
        viewModel.url.observe(viewLifecycleOwner) { url -> LoginAdfsCallback(this, 0)(url) }
        viewModel.event.observe(viewLifecycleOwner) { LoginAdfsCallback(this, 1)(it) }
    }

    /**
     * Declared inner so it can reach the enclosing fragment's getWebView and urlSubjectLazy.
     */
    private inner class AdfsBrowser(manager: FragmentManager) : BaseWebViewClient(manager) {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs after every finished page. evaluateJavascript returns the script's value
            // JSON-encoded, so an empty result arrives as a quoted empty string.
            getWebView().evaluateJavascript(FIND_ERRORS_JAVASCRIPT_SNIPPET, AdfsResultCallback(
                this@LoginAdfsFragment
            ))
        }

        /**
         * Returns true for every URL, so no link the page triggers is loaded by the web view
         * itself; subscribers to the subject only receive it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Publish the URL and keep the web view from loading it.
            urlSubjectLazy.value.onNext(url)
            return true
        }
    }

    /**
     * The snippet returns a message only when the parsed statusCode is exactly 429.2. A page
     * without a pre element, or whose text is not JSON, falls through to the empty string.
     */
    companion object {
        // Javascript which will be inserted into the web page.
        // This reads the response content of the page and converts it into JSON.
        // From that JSON, if there is an error, it will extract the error message.
        // If it finds an error message, then it will return that, otherwise it returns an empty string.
        private const val FIND_ERRORS_JAVASCRIPT_SNIPPET: String = """javascript:(function() {
    try {
        const preElement = document.querySelector("pre");
        if (preElement) {
            const preContent = preElement.textContent;
            const responseObject = JSON.parse(preContent);
            if (responseObject.statusCode === 429.2) {
                return responseObject.message;
            }
        }
    } catch (error) {}
    return "";
})()"""
    }
}
