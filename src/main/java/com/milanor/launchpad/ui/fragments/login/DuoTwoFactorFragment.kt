package com.milanor.launchpad.ui.fragments.login

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IDuoTwoFactorManager
import com.milanor.authentication.ui.model.DuoTwoFactorViewModel
import com.milanor.authentication.ui.model.DuoTwoFactorViewModelFactory
import com.milanor.authentication.ui.model.IDuoTwoFactorViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.base.BaseWebFragment
import com.milanor.launchpad.ui.view.clearWebView
import com.milanor.launchpad.ui.view.webview.BaseWebViewClient
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

/**
 * [BaseWebFragment] used to show the Duo (2FA) single sign on page to the user.
 */
@SuppressLint("SetJavaScriptEnabled")
class DuoTwoFactorFragment : BaseWebFragment() {

    //region BaseWebFragment

    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    /**
     * getString needs an attached fragment.
     */
    override val screenTitle: String
        get() = getString(R.string.multi_factor_authentication)

    /**
     * Found [WebView] in [R.id.web_view].
     */
    override fun getWebView(): WebView = requireView().findViewById<WebView>(R.id.web_view)!!

    /**
     * [BaseWebViewClient] that will know when to close the [DuoTwoFactorFragment] window.
     */
    override fun createWebViewClient(): WebViewClient = DuoWebClient(childFragmentManager)

    //endregion BaseWebFragment

    //region Bindings

    @Inject
    lateinit var duoManager: IDuoTwoFactorManager

    //endregion Bindings

    //region ViewModel

    /**
     * ViewModel used by this Fragment
     */
    private val viewModel: IDuoTwoFactorViewModel by lazy {
        // Reading networkViewModel also triggers this, so duoManager must already be injected in
        // onAttach.
        ViewModelProvider(this, DuoTwoFactorViewModelFactory(duoManager, resultSubject))[DuoTwoFactorViewModel::class.java]
    }

    //endregion ViewModel

    //region Lifecycle

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication)
            .applicationComponent
            .injectDuoTwoFactorFragment(this@DuoTwoFactorFragment)

        // Injection precedes super.onAttach so duoManager is set before the lazy viewModel can be
        // read.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This layout supplies R.id.web_view, which the webView getter looks up on every access.
        return inflater.inflate(R.layout.empty_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // JavaScript, DOM storage and file access apply to every page loaded here, including URLs
        // from viewModel.state.
        getWebView().settings.javaScriptEnabled = true
        getWebView().settings.loadsImagesAutomatically = true
        // Pinch zoom stays available with no on-screen zoom buttons.
        getWebView().settings.builtInZoomControls = true
        getWebView().settings.displayZoomControls = false
        getWebView().settings.allowFileAccess = true
        getWebView().settings.domStorageEnabled = true
        // Third-party cookies are set per WebView. setAcceptCookie affects the process-wide
        // CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), true)
        CookieManager.getInstance().setAcceptCookie(true)

        viewModel.state.observe(viewLifecycleOwner) {
            // Each state emission is the url and sid pair: the sid is kept and the url loaded.
            DuoTwoFactorCallback(this, 0)(it)
        }
        viewModel.event.observe(viewLifecycleOwner) {
            // Any event finishes the whole host Activity, not just this fragment.
            DuoTwoFactorCallback(this, 1)(it)
        }
    }

    //endregion Lifecycle

    //region Properties

    /**
     * Expected value of the `sid` query parameter of the localhost redirect.
     */
    internal lateinit var sid: String

    //endregion Properties

    /**
     * [SingleSubject] that emits once the Duo login has completed.
     */
    val resultSubject: SingleSubject<Any> by lazy { SingleSubject.create<Any>() }

    //region Companion

    companion object

    //endregion Companion

    private inner class DuoWebClient(fragmentManager: FragmentManager) : BaseWebViewClient(fragmentManager) {
        /**
         * Handles redirects to localhost: a matching sid completes [resultSubject], any other
         * clears the web view and closes the Activity that this fragment is attached to.
         */
        private fun handleUrl(url: String): Boolean {
            // Returning true consumes the navigation; returning false lets the WebView load the
            // URL.
            return url.run {
                if (!this.contains("http://localhost", false)) {
                    false
                } else {
                    // A missing sid gives null, which never equals sid. sid must be set before a
                    // localhost redirect arrives, because reading an unset lateinit throws.
                    Uri.parse(this).getQueryParameter("sid").let {
                        if (it == sid) {
                            // Completes with "". A SingleSubject ignores any later onSuccess, so
                            // repeated redirects change nothing.
                            resultSubject.onSuccess("")
                        } else {
                            // On a mismatch, page state is cleared before the Activity closes.
                            getWebView().clearWebView()

                            requireActivity().finish()
                        }
                    }

                    // Either way, the localhost URL itself is never loaded.
                    true
                }
            }
        }

        /**
         * The String overload is used on platform versions before the WebResourceRequest overload
         * existed. Both overloads share handleUrl.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            handleUrl(url)

        /**
         * The WebResourceRequest overload is used on API 24 and later.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
            handleUrl(request.url.toString())
    }
}
