/*
 * Routes user actions from the apps screen to navigation, dialogs, toasts or the view model,
 * choosing a branch first by the mode fixed at construction and then by the action's first
 * element. Each action is an Action pair whose second element carries the payload, cast to the
 * type the branch expects, so a payload of the wrong type throws ClassCastException. The
 * navigation, dialog and toast branches call requireActivity, requireContext or
 * childFragmentManager on the owning AppsFragment, so they must run while that fragment is
 * attached.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.milanor.launchpad.activity.apps.ReportIssueActivity
import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.ui.binding.model.apps.AppAction
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.favorites.FavoriteAction
import com.milanor.launchpad.ui.dialogs.AccountsDialog
import com.milanor.launchpad.ui.dialogs.DeleteAppDialog
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.isTablet
import com.milanor.launchpad.utils.showErrorToast

/**
 * Mode 0 handles nullable AppAction and OpenAppAction events, mode 1 forwards a Boolean to appsViewModel, and any
 * other mode handles FavoriteAction events.
 */
class AppsActionHandler(
    private val fragment: AppsFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null action is accepted and ignored here, whereas mode 1 and the favorites
                // mode throw on null.
                val action = p1 as Action<*, *>?
                if (action != null) {
                    val value = action.second
                    // Dispatch on the action constant
                    when (action.first) {
                        OpenAppAction.HISTORY_SCREEN -> NavigationUtils.openHistory(fragment.requireActivity(), value as History, null)
                        OpenAppAction.APPLICATION_SCREEN -> NavigationUtils.openApp(fragment.requireActivity(), value as AppModel, null)
                        OpenAppAction.SSO_APPLICATION_SCREEN -> {
                            // In this mode the SSO payload arrives wrapped in an AppSsoUpdate,
                            // while the favorites mode receives the SsoExtension itself.
                            val extension = (value as AppSsoUpdate).ssoExtension
                            // One account opens the extension with that account, several let the
                            // user pick in AccountsDialog, and none opens it without an account;
                            // for example, a userAuth list of size 2 shows the dialog.
                            if (extension.userAuth.size == 1) {
                                NavigationUtils.openSsoExtension(
                                    fragment.requireActivity(), extension, extension.userAuth[0], null
                                )
                            } else if (extension.userAuth.size > 1) {
                                AccountsDialog.newInstance(extension, null).show(fragment.childFragmentManager, null)
                            } else {
                                NavigationUtils.openSsoExtension(fragment.requireActivity(), extension, null, null)
                            }
                        }
                        AppAction.UPDATE_APP -> {
                            val model = value as AppModel
                            val bundle = Bundle()
                            // UpdateAppDialog reads the model back under this same key, so the two
                            // strings must match.
                            bundle.putParcelable("nu.application.key", model)
                            val dialog = UpdateAppDialog()
                            dialog.arguments = bundle
                            dialog.show(fragment.childFragmentManager, null)
                        }
                        AppAction.DELETE_APP -> {
                            val model = value as AppModel
                            val dialog = DeleteAppDialog()
                            dialog.arguments = bundleOf("delete" to model)
                            dialog.show(fragment.childFragmentManager, null)
                        }
                        // Only notifies the fragment; the payload is ignored.
                        AppAction.RESULT_ACTIVITY -> fragment.notifyChanges()
                        AppAction.REPORT_ISSUE -> {
                            // Tablets show the report form as a child dialog, while other devices
                            // start ReportIssueActivity with the model under the same report_app
                            // key.
                            if (fragment.requireContext().isTablet()) {
                                val model = value as AppModel
                                val dialog = ReportIssueDialog()
                                dialog.arguments = bundleOf("report_app" to model)
                                dialog.show(fragment.childFragmentManager, null)
                            } else {
                                val intent = Intent(fragment.activity, ReportIssueActivity::class.java)
                                intent.putExtra("report_app", value as AppModel)
                                fragment.startActivity(intent)
                            }
                        }
                        OpenAppAction.MESSAGE -> {
                            // Here the payload is a string resource id, resolved to text before
                            // the long error toast is shown.
                            val context = fragment.requireContext()
                            context.showErrorToast(context.getString(value as Int), Toast.LENGTH_LONG)
                        }
                        else -> {
                            // Any first element not matched above, whatever its type, is handed
                            // back to the fragment rather than rejected.
                            fragment.onAction(action)
                        }
                    }
                }
            }
            1 -> {
                // The Boolean must be non-null, because null reaches !! and throws
                // NullPointerException.
                val value = p1 as Boolean?
                fragment.appsViewModel.setGridLayout(value!!)
            }
            else -> {
                // Unlike mode 0, a null argument fails this cast and throws instead of being
                // ignored.
                p1 as Action<*, *>
                val value = p1.second
                // Dispatch on the FavoriteAction constant
                when (p1.first as FavoriteAction) {
                    FavoriteAction.HISTORY_SCREEN -> NavigationUtils.openHistory(fragment.requireActivity(), value as History, null)
                    FavoriteAction.APPLICATION_SCREEN -> NavigationUtils.openApp(fragment.requireActivity(), value as AppModel, null)
                    FavoriteAction.SSO_APPLICATION_SCREEN -> {
                        // Same account rule as mode 0, but the SsoExtension is the payload itself.
                        val extension = value as SsoExtension
                        if (extension.userAuth.size == 1) {
                            NavigationUtils.openSsoExtension(
                                fragment.requireActivity(), extension, extension.userAuth[0], null
                            )
                        } else if (extension.userAuth.size > 1) {
                            AccountsDialog.newInstance(extension, null).show(fragment.childFragmentManager, null)
                        } else {
                            NavigationUtils.openSsoExtension(fragment.requireActivity(), extension, null, null)
                        }
                    }
                    FavoriteAction.MESSAGE -> {
                        val context = fragment.requireContext()
                        context.showErrorToast(context.getString(value as Int), Toast.LENGTH_LONG)
                    }
                    // The payload is not used.
                    FavoriteAction.CHANGE -> fragment.onEditFavorites()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
