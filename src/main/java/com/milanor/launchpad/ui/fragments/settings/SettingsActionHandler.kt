/*
 * Dispatches five unrelated UI callbacks from one class, selected by caseIndex, with target
 * holding the object each branch needs. The branches cover settings navigation for
 * SettingsFragment, keyboard dismissal for a menu item's action view, URL resolution and loading
 * for AppCustomWebView, accessibility semantics from ImageOptions, and barcode delivery for
 * BarcodeDetector. Each branch casts target and value without checking, so the caseIndex given at
 * construction must match the target's type and the value passed in later.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import androidx.compose.ui.semantics.setRoleByIndex
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.activity.settings.AutoLaunchActivity
import com.milanor.launchpad.activity.settings.AvatarListActivity
import com.milanor.launchpad.activity.settings.LockerAppsActivity
import com.milanor.launchpad.activity.settings.PasswordActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.ApplicationWebViewCallback
import com.milanor.launchpad.model.apps.AppType
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.settings.SettingType
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.ui.view.webview.AppCustomWebView
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.showErrorToast
import com.milanor.launchpad.utils.showToast
import com.google.mlkit.vision.barcode.common.Barcode
import com.skydoves.landscapist.ImageOptions
import com.tallalio.camera.BarcodeDetector
import java.io.File
import java.util.Locale

class SettingsActionHandler(
    private val target: Any,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.caseIndex) {
            0 -> {
                val fragment = target as SettingsFragment
                val action = value as Action<*, *>?
                when (action?.first) {
                    SettingType.AUTO_LAUNCH -> {
                        fragment.startActivity(
                            Intent(fragment.activity, AutoLaunchActivity::class.java)
                                .putExtra("auto_launch", action!!.second as Int)
                        )
                    }
                    SettingType.AVATAR -> {
                        fragment.startActivity(Intent(fragment.activity, AvatarListActivity::class.java))
                    }
                    SettingType.PASSWORD -> {
                        // Password goes through the fragment's result launcher rather than
                        // startActivity, so the fragment receives the activity's result; the
                        // policy string from the action's second slot travels as an extra.
                        fragment.launcher.launch(
                            Intent(fragment.context, PasswordActivity::class.java)
                                .putExtra("password_policy_key", action!!.second as String)
                        )
                    }
                    SettingType.LOCKER -> {
                        val context = fragment.requireContext()
                        context.startActivity(
                            Intent(context, LockerAppsActivity::class.java)
                        )
                    }
                    else -> {
                        val context = fragment.requireContext()
                        context.showToast(context.getString(R.string.sessions_ended), 1)
                    }
                }
            }
            1 -> {
                val toolbar = target as MenuItem
                hideKeyboard(toolbar.actionView!!)
                toolbar.actionView!!.clearFocus()
            }
            2 -> {
                // The URL comes from the app type's template or from the model's own URL after
                // normalising. When neither exists, an error toast is shown and nothing loads.
                val appWebView = target as AppCustomWebView
                val user = value as User
                val model = appWebView.appModel
                var url: String? = null
                val urlCase = model.appType
                if (urlCase.url != null && urlCase.url!!.isNotEmpty()) {
                    // A negative sourceId falls back to the model's id; for example, sourceId -1
                    // and id 42 put 42 into the template.
                    val appId = if (model.sourceId < 0) model.id else model.sourceId
                    // Only RDP templates take a second argument, the user's token.
                    url = if (urlCase == AppType.RDP) {
                        String.format(Locale.ENGLISH, urlCase.url!!, appId, user.token)
                    } else {
                        String.format(Locale.ENGLISH, urlCase.url!!, appId)
                    }
                } else if (model.url.isNullOrBlank()) {
                    val context = appWebView.appContext
                    context.showErrorToast(context.getString(R.string.application_not_supported), 1)
                } else {
                    url = model.url
                    if (model.url.isNullOrEmpty()) {
                        return
                    }

                    // A URL without a scheme gets http, so the scheme checks below can compare it.
                    var parsedUrl: Uri = Uri.parse(url)
                    if (!parsedUrl.isAbsolute) {
                        parsedUrl = parsedUrl.buildUpon().scheme("http").build()
                    }
                    url = parsedUrl.toString()
                    val context = appWebView.appContext
                    val callback: ApplicationWebViewCallback = appWebView.callback

                    // Schemes other than http and https go to the deep-link handler, and the web
                    // view is closed instead of loading.
                    if (!("http" == parsedUrl.scheme || "https" == parsedUrl.scheme)) {
                        NavigationUtils.openDeepLink(context, parsedUrl, true)
                        callback.onWebViewClose()
                        return
                    }

                    if (url!!.contains("/custom/")) {
                        if (url.contains("?pid=")) {
                            url = url.substring(0, url.indexOf("?")) + File.separator + user.token + url.substring(
                                url.indexOf("?")
                            )
                        } else {
                            url = url + File.separator + user.token
                        }
                    } else if (url!!.contains("newtab=true")) {
                        NavigationUtils.openDeepLink(context, parsedUrl, true)
                        callback.onWebViewClose()
                        return
                    }
                }
                // url is still null after the error-toast path, so nothing loads there.
                if (url != null) {
                    appWebView.webView.loadUrl(url)
                }
            }
            3 -> {
                val options = target as ImageOptions
                val semantics = value as SemanticsPropertyReceiver
                // The description must be non-null, or the !! throws.
                setContentDescription(semantics, options.contentDescription!!)
                setRoleByIndex(
                    semantics, 5
                )
            }
            else -> {
                // Any caseIndex not matched above lands here, so the target must then be a
                // BarcodeDetector.
                val barcodeDetector = target as BarcodeDetector
                val barcodes = (value as List<Barcode?>?)!!
                if (barcodes.isNotEmpty()) {
                    // The detector is switched off before any barcode is delivered, and an empty
                    // list leaves it enabled. Every barcode in the batch then goes to the listener
                    // in list order.
                    barcodeDetector.enabled = false
                    val iterator = barcodes.iterator()
                    while (iterator.hasNext()) {
                        val barcode = iterator.next()
                        barcodeDetector.listener!!.onBarcodeDetected(barcode!!)
                    }
                }
            }
        }
    }
}
