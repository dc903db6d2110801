/*
 * Hosts an SSO application in a web view fragment and drives its login. The arguments supply the
 * SsoExtension and an optional SsoUserAuth, which feed a view model built by a factory together
 * with the injected managers. A single SsoAppClient serves both as the web view client and as a
 * JavaScript interface. onViewCreated loads the login URL, links the inject manager to the web
 * view and observes the view model's URL, launch and error streams, and onDestroyView undoes the
 * interface and target registration. The lazy members rely on the injection done in onAttach.
 */
package com.milanor.launchpad.ui.fragments.application

import com.milanor.authentication.extension.toRetrofitException
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.manager.IInjectManager
import com.milanor.launchpad.manager.IInjectTarget
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.model.sso.SsoUserAuth
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.ISsoApplicationViewModel
import com.milanor.launchpad.ui.binding.model.SsoApplicationViewModel
import com.milanor.launchpad.ui.binding.model.SsoApplicationViewModelFactory
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.view.webview.BaseCustomWebView
import com.milanor.launchpad.ui.view.webview.SsoAppCustomWebView
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.handleErrorInFragment
import com.milanor.launchpad.web.client.SsoAppClient
import javax.inject.Inject

class SsoApplicationFragment : BaseApplicationFragment() {

    companion object {
        /**
         * Adapts a WebView to IInjectTarget. View.post queues loadUrl on the UI thread, whichever
         * thread calls evaluateScript.
         */
        class WebViewTarget(private val webView: WebView) : IInjectTarget {
            override fun evaluateScript(script: String) {
                webView.post {
                    webView.loadUrl(script)
                }
            }
        }
    }


    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var historyManager: IHistoryManager

    @Inject
    lateinit var injectManager: IInjectManager

    /**
     * Works like the history fragment: a null user component leads to the splash screen instead of
     * injection.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectSsoApplicationFragment(this)
            ?: run {
                NavigationUtils.navigateToSplash(context as Activity)
            }
        super.onAttach(context)
    }

    override val appId: Long get() = extension.appId

    override fun createWebViewClient(): WebViewClient {
        return client
    }

    override val titleViewModel: ITitleViewModel
        get() = ssoViewModel

    fun provideWebView(): BaseCustomWebView {
        return customWebView
    }

    override fun onDestroyView() {
        // Uses the same name registered in onViewCreated, the client's simple class name, so the
        // same binding is removed.
        provideWebView().webView.removeJavascriptInterface(client.javaClass.simpleName)
        // Pairs with attachTarget in onViewCreated, once per view lifecycle.
        injectManager.detachTarget()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        provideWebView().webView.addJavascriptInterface(client, client.javaClass.simpleName)

        injectManager.attachTarget(WebViewTarget(getWebView()))

        // The first page loaded is the extension's login URL; later URLs come from the view
        // model's url stream.
        extension.loginUrl.apply {
            provideWebView().webView.loadUrl(this)
        }

        // Each emitted URL is loaded in the wrapper's web view, and a null value throws.
        ssoViewModel.url.observe(viewLifecycleOwner) {
            provideWebView().webView.loadUrl(it!!)
        }

        // The pair's second item, the script that stores the credentials, runs in the page; the
        // tasks then start on the page loaded.
        ssoViewModel.ssoLaunch.observe(viewLifecycleOwner) { authNotification ->
            authNotification!!.second?.let { provideWebView().webView.evaluateJavascript(it, null) }
            // When there is no advanced extension or no task list, an empty list is passed.
            injectManager.startTasks(provideWebView().webView.url, authNotification.first.ssoAdvancedExtension?.tasks.orEmpty())
        }

        // Each error is turned into a Retrofit exception and handed to the shared fragment error
        // handler.
        ssoViewModel.error.observe(viewLifecycleOwner) {
            it!!.toRetrofitException().handleErrorInFragment(this)
        }
    }



    /**
     * ViewModelProvider keeps one SsoApplicationViewModel per fragment store, so the factory is
     * used only when none exists yet; the SsoUserAuth passed to it is null when the arguments lack
     * it.
     */
    val ssoViewModel: ISsoApplicationViewModel by lazy {
        ViewModelProvider(
            this, SsoApplicationViewModelFactory(
                userManager,
                appsRepository,
                eventManager,
                extension,
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("nu.userAuth.key", SsoUserAuth::class.java)
                    } else {
                        it.getParcelable<SsoUserAuth>("nu.userAuth.key")
                    }
                }
            )
        )[SsoApplicationViewModel::class.java]
    }

    override val customWebView: BaseCustomWebView by lazy {
        SsoAppCustomWebView(
            getWebView(),
            historyManager,
            extension
        )
    }

    /**
     * Read once from the arguments and throws if missing; appId, the web view wrapper and the view
     * model all depend on it.
     */
    private val extension: SsoExtension by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("nu.ssoExtension.key", SsoExtension::class.java)
            } else {
                it.getParcelable<SsoExtension>("nu.ssoExtension.key")
            }
        }!!
    }

    /**
     * Created once, so createWebViewClient and the JavaScript interface share the same client,
     * view model and inject manager.
     */
    private val client by lazy {
        SsoAppClient(childFragmentManager, injectManager, ssoViewModel)
    }
}
