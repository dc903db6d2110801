package com.milanor.launchpad.ui.fragments.application

import android.app.Activity
import android.content.Context
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.callback.ApplicationWebViewCallback
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.view.webview.AppCustomWebView
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * Application fragment
 */
class ApplicationFragment : BaseApplicationFragment(), ApplicationWebViewCallback {

    /**
     * User manager
     */
    @Inject
    lateinit var userManager: IUserManager
    /**
     * History manager
     */
    @Inject
    lateinit var historyManager: IHistoryManager
    /**
     * Custom web view
     */
    override val customWebView: AppCustomWebView by lazy(::createCustomWebView)
    /**
     * App model
     */
    val appModel: AppModel by lazy(::createModel)

    /**
     * App id
     */
    override val appId: Long
        get() = appModel.id

    /**
     * Get title
     *
     * @return
     */
    override val screenTitle: String
        get() = appModel.name

    /**
     * Create model
     *
     * @return
     */
    private fun createModel(): AppModel {
        // Resolved lazily, on first use of appModel, so the arguments are already in place.
        return ApplicationFragmentInitializer(this, 1)() as AppModel
    }

    /**
     * On web view close
     *
     */
    override fun onWebViewClose() {
        // Closing the app web view ends the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    /**
     * Create custom web view
     *
     * @return
     */
    private fun createCustomWebView(): AppCustomWebView {
        return ApplicationFragmentInitializer(this, 0)() as AppCustomWebView
    }

    /**
     * On attach
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectApplicationFragment(this) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }
}
