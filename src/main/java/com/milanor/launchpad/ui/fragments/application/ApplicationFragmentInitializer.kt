/*
 * Builds one of two objects for an ApplicationFragment when invoked, chosen by the mode given at
 * construction: a custom web view wrapper over the fragment's web view and managers, or the
 * AppModel read from the fragment's arguments.
 */
package com.milanor.launchpad.ui.fragments.application

import android.os.Build
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.view.webview.AppCustomWebView

class ApplicationFragmentInitializer(private val fragment: ApplicationFragment, private val mode: Int): () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // Mode 0 gives the web view wrapper; any other value, such as 1, reads the argument.
            0 -> {
                AppCustomWebView(
                    fragment.getWebView(),
                    fragment.userManager,
                    fragment.historyManager,
                    fragment.appModel,
                    fragment
                )
            }
            else -> {
                fragment.arguments?.let {
                    // API 33 and above use the typed getParcelable overload, and older releases
                    // use the untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("nu.application.key", AppModel::class.java)
                    } else {
                        it.getParcelable<AppModel>("nu.application.key")
                    }
                }!!
            }
        }
    }

}
