/*
 * Base for fragments that show an app inside the fragment_app layout, which holds a main web view
 * and a secondary window_web_view for pop-up windows. onAttach injects the download manager, which
 * the view model factory needs together with eventManager and the subclass's appId. The resulting
 * view model is scoped to this fragment and also serves as the network and permissions view model.
 * Page-started and page-finished events refresh the menu and the visibility of the back and
 * forward toolbar items, while toolbar clicks move through the web view history. The menu copies
 * the link, opens it in the browser, reloads the page or closes the screen, and onDestroyView
 * saves the web view state only when a URL is loaded.
 */
package com.milanor.launchpad.ui.fragments.application

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.authentication.ui.model.base.IPermissionsViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.Type
import com.milanor.launchpad.callback.WebToolbarDelegate
import com.milanor.launchpad.manager.IDownloadManager
import com.milanor.launchpad.model.events.PageFinishedEvent
import com.milanor.launchpad.model.events.PageStartedEvent
import com.milanor.launchpad.ui.binding.model.apps.ApplicationViewModel
import com.milanor.launchpad.ui.binding.model.apps.ApplicationViewModelFactory
import com.milanor.launchpad.ui.binding.model.apps.IApplicationViewModel
import com.milanor.launchpad.ui.fragments.base.BaseWebFragment
import com.milanor.launchpad.ui.view.setup
import com.milanor.launchpad.ui.view.webview.BaseCustomWebView
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.web.client.AppWebChromeClient
import com.milanor.launchpad.web.client.AppWebViewClient
import javax.inject.Inject

/**
 * Suppresses the lint warning for the JavaScript enabling done on the window web view in
 * onViewCreated.
 */
@SuppressLint("SetJavaScriptEnabled")
/**
 * Base application fragment
 */
abstract class BaseApplicationFragment : BaseWebFragment() {

    /**
     * Download manager
     */
    @Inject
    lateinit var downloadManager: IDownloadManager
    /**
     * Toolbar delegate
     */
    var toolbarDelegate: WebToolbarDelegate? = null
    /**
     * View model
     */
    val viewModel: IApplicationViewModel by lazy {
        // ViewModelProvider keyed on this fragment returns the same instance for the fragment's
        // lifetime; the factory reads downloadManager, so first access must come after injection
        // in onAttach.
        ViewModelProvider(this, ApplicationViewModelFactory(downloadManager, eventManager, appId))[ApplicationViewModel::class.java]
    }
    /**
     * App id
     */
    abstract val appId: Long
    /**
     * Custom web view
     */
    abstract val customWebView: BaseCustomWebView

    /**
     * Add menu items
     *
     * @param menu
     * @param menuInflater
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_application, menu)
    }

    /**
     * Update menu
     *
     * @param menu
     */
    override fun onPrepareMenu(menu: Menu) {
        // Menu callbacks can arrive after removal, when customWebView must not be touched.
        if (!isAdded) {
            return
        }
        // The action group shows only while the current URL passes URLUtil.isValidUrl; a null URL
        // hides it.
        menu.setGroupVisible(R.id.action_menu, URLUtil.isValidUrl(customWebView.webView.url))
    }

    /**
     * Get network view model
     *
     * @return
     */
    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    /**
     * Get permissions view model
     *
     * @return
     */
    override val permissionsViewModel: IPermissionsViewModel
        get() = viewModel

    /**
     * Create web chrome client
     *
     * @return
     */
    override fun createWebChromeClient(): WebChromeClient {
        // requireView throws if this runs before onCreateView has returned the layout.
        return AppWebChromeClient(requireView().requireViewById<WebView>(R.id.window_web_view))
    }

    /**
     * Get web view
     *
     * @return
     */
    override fun getWebView(): WebView {
        // Same requireView rule applies; the view is looked up again on each call, not cached.
        return requireView().requireViewById<WebView>(R.id.web_view)
    }

    /**
     * Create web view client
     *
     * @return
     */
    override fun createWebViewClient(): WebViewClient {
        return AppWebViewClient(parentFragmentManager)
    }

    /**
     * On attach
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectBaseApplicationFragment(this) ?: NavigationUtils.navigateToSplash(context as Activity)
        // Injection runs before super.onAttach so downloadManager is set before anything else in
        // the lifecycle reads the view model.
        super.onAttach(context)
    }

    /**
     * On create
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate stays null when the host does not implement WebToolbarDelegate; every
        // toolbar call below uses ?. so that case is allowed.
        if (context is WebToolbarDelegate) {
            toolbarDelegate = activity as WebToolbarDelegate?
        }
    }

    /**
     * On create view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_app, container, false)
    }

    /**
     * On destroy view
     *
     */
    override fun onDestroyView() {
        customWebView.run {
            val webView = webView

            val url = webView.url
            // State is saved only when a page is loaded; a blank or unloaded web view leaves
            // nothing to restore.
            if (url != null && url.isNotEmpty()) {
                val bundle = Bundle()
                webView.saveState(bundle)

                // The web view's state is put into the bundle first and then passed to the custom
                // web view's own saveState.
                saveState(bundle)
            }

            // Zoom controls are turned off before the view is torn down by super.onDestroyView.
            webView.settings.builtInZoomControls = false

            super.onDestroyView()
        }
    }

    /**
     * On event
     *
     * @param event
     */
    override fun onEvent(event: PageStartedEvent) {
        super.onEvent(event)
        // Rebuilding the menu runs onPrepareMenu again, so the action group follows the new URL.
        activity?.invalidateMenu()
        // Back and forward are shown only while the web view history allows that move.
        toolbarDelegate?.setItemVisible(Type.BACK, customWebView.webView.canGoBack())
        toolbarDelegate?.setItemVisible(Type.FORWARD, customWebView.webView.canGoForward())
    }

    /**
     * On view created
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(null)
        customWebView.run {
            val webView = webView
            var userAgentString = webView.settings.userAgentString
            // Removes the ";" plus optional spaces plus "wv" token, e.g. "(Linux; Android 13; wv)"
            // becomes "(Linux; Android 13)".
            userAgentString = userAgentString.replace(";(\\s)*wv".toRegex(), "")

            webView.settings.userAgentString = userAgentString

            // Downloads started from the page are handed to a listener that holds this fragment.
            webView.setDownloadListener(ApplicationDownloadListener(this@BaseApplicationFragment))
        }

        view.requireViewById<WebView>(R.id.window_web_view).run {
            // Copies the user agent from the web_view view so that pop-up pages send the same
            // string.
            settings.userAgentString = getWebView().settings.userAgentString
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Together with the flag above, this lets page script open new windows.
            settings.setSupportMultipleWindows(true)
            webViewClient = AppWebViewClient(parentFragmentManager)
            webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView) {
                    super.onCloseWindow(window)
                    // Closing a pop-up hides the window view and blanks it, so the same view can
                    // host the next window.
                    window.visibility = View.GONE
                    window.loadUrl("about:blank")
                }
            }
        }

        // Toolbar back / forward buttons drive the web view history
        toolbarDelegate?.setItemClickListener { type ->
            when (type) {
                // These clicks move through the same history whose state the page events below use
                // to show or hide the buttons.
                Type.BACK -> customWebView.webView.goBack()
                Type.FORWARD -> customWebView.webView.goForward()
                else -> {}
            }
        }
    }

    /**
     * On event
     *
     * @param event
     */
    override fun onEvent(event: PageFinishedEvent) {
        super.onEvent(event)
        // Same refresh as on page start, so the menu and buttons match the page once it has fully
        // loaded.
        activity?.invalidateMenu()
        toolbarDelegate?.setItemVisible(Type.BACK, customWebView.webView.canGoBack())
        toolbarDelegate?.setItemVisible(Type.FORWARD, customWebView.webView.canGoForward())
    }
    /**
     * On toolbar item selected
     *
     * @param item
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy_link_menu -> {
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the current URL, which may be null if no page is loaded.
                val clip = ClipData.newPlainText("app_url", customWebView.webView.url)
                clipboard.setPrimaryClip(clip)
                val message = String.format(getString(R.string.app_url_copied), customWebView.webView.url)
                // The toast is skipped once the fragment is detached, since context would no
                // longer be usable.
                if (message.isNotEmpty() && !isDetached) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            // The !! relies on the action group being visible only while the URL is valid, as set
            // in onPrepareMenu.
            R.id.open_in_browser -> NavigationUtils.openInBrowser(
                requireActivity(),
                customWebView.webView.url!!
            )
            R.id.reload_menu -> customWebView.webView.reload()
            R.id.close -> activity?.finish()

            else -> return false
        }
        // Returning true marks the item as handled; unknown ids return false so other handlers can
        // take them.
        return true
    }
}
