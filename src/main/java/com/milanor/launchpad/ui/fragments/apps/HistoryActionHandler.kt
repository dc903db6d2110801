/*
 * Handles events for HistoryFragment in one of two modes fixed at construction. Mode 0 dispatches
 * an Action pair keyed by a HistoryAction to navigation, the accounts dialog, closing the history
 * screen or an error toast, while any other mode passes a RetrofitException to the shared fragment
 * error handling.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.widget.Toast
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.history.HistoryAction
import com.milanor.launchpad.ui.dialogs.AccountsDialog
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.handleErrorInFragment
import com.milanor.launchpad.utils.showErrorToast

class HistoryActionHandler(
    private val fragment: HistoryFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            SUCCESS_CODE -> {
                // Both the action and its HistoryAction key must have these types, so a null or
                // mistyped argument throws.
                p1 as Action<*, *>
                val value = p1.second
                // Dispatch on the entry of HistoryAction
                when (p1.first as HistoryAction) {
                    HistoryAction.HISTORY_SCREEN -> NavigationUtils.openHistory(fragment.requireActivity(), value as History, null)
                    HistoryAction.APPLICATION_SCREEN -> NavigationUtils.openApp(fragment.requireActivity(), value as AppModel, null)
                    HistoryAction.SSO_APPLICATION_SCREEN -> {
                        // One account opens the extension directly, several show AccountsDialog
                        // for a choice, and an empty list opens it without an account.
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
                    // Closing is left to the delegate, and the payload is unused.
                    HistoryAction.CLOSE -> fragment.historyDelegate.onHistoryClosed()
                    HistoryAction.MESSAGE -> {
                        val context = fragment.requireContext()
                        // The payload is a string resource id here.
                        context.showErrorToast(context.getString(value as Int), Toast.LENGTH_LONG)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // In this mode the argument must be a RetrofitException, so a null or any other
                // value throws.
                p1 as RetrofitException
                p1.handleErrorInFragment(fragment)
            }
        }
    }

    companion object {
        private const val SUCCESS_CODE: Int = 0
    }
}
