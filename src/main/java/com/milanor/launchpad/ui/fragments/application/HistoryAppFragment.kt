/*
 * Shows a stored History entry in a web view fragment. On attach, the fragment injects its history
 * manager through the application's user component, or goes to the splash screen when that
 * component is null. The History read from the arguments supplies the app id, the title and,
 * together with the web view and history manager, the HistoryCustomWebView wrapper.
 */
package com.milanor.launchpad.ui.fragments.application

import android.app.Activity
import android.content.Context
import android.os.Build
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.ui.view.webview.BaseCustomWebView
import com.milanor.launchpad.ui.view.webview.HistoryCustomWebView
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class HistoryAppFragment : BaseApplicationFragment() {

    /**
     * Set by the injection in onAttach, so it must not be read before attach.
     */
    @Inject
    lateinit var historyManager: IHistoryManager

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectHistoryAppFragment(this)
            ?: run {
                NavigationUtils.navigateToSplash(context as Activity)
            }
        super.onAttach(context)
    }


    override val appId: Long get() = history.id

    override val screenTitle: String get() = history.appName

    fun provideWebView(): BaseCustomWebView = customWebView


    /**
     * Read on first use, for example by the appId or screenTitle getters, and then cached; it
     * throws if the arguments are missing or hold no History under this key.
     */
    private val history by lazy {
        val bundle = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("nu.applicationHistory.key", History::class.java)
        } else {
            bundle.getParcelable<History>("nu.applicationHistory.key")
        }
        value!!
    }

    /**
     * Built on first access, which needs historyManager to be injected already.
     */
    override val customWebView: BaseCustomWebView by lazy {
        HistoryCustomWebView(
            getWebView(),
            historyManager,
            history
        )
    }
}
