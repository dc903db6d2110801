/*
 * Web view wrapper for an app entry. On creation it waits for the current user's profile, then on
 * the main thread sets the profile's user agent and passes the profile to a SettingsActionHandler.
 * Saving state records the bundle against appModel in the history manager.
 */
package com.milanor.launchpad.ui.view.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.callback.ApplicationWebViewCallback
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.fragments.application.ApplicationFragment
import com.milanor.launchpad.ui.fragments.settings.SettingsActionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class AppCustomWebView(webView: WebView, userManager: IUserManager, private val historyManager: IHistoryManager, val appModel: AppModel, callback: ApplicationFragment): BaseCustomWebView(webView) {

    val callback: ApplicationWebViewCallback = callback

    /**
     * The returned subscription is not kept, which is what the CheckResult suppression covers;
     * errors are only printed.
     */
    init {
        userManager.observeCurrentUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ex -> ex.printStackTrace() },
                onSuccess = { profile -> webView.settings.userAgentString = profile?.userAgent; SettingsActionHandler(this, 2)(profile) }
            )
    }

    override fun saveState(outState: Bundle?) {
        historyManager.addApp(appModel, outState)
    }

    companion object

}
