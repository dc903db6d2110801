/*
 * Turns the observed events of a manage-app dialog into UI reactions, and the kind fixed at
 * construction picks one branch for each instance. Kind 0 warns that no icon is set. Kind 1 opens
 * the icon picker. Kind 2 passes a request error to the shared error handler. Any other kind reads
 * the value as an action pair, which closes the dialog and may call onReady and show a message.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.widget.Toast
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.dialog.AppDialogAction
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.handleErrorInFragment
import com.milanor.launchpad.utils.showErrorToast
import com.milanor.launchpad.utils.showToast

/**
 * Observer callbacks of [ManageAppDialog]; [kind] selects which event this instance handles.
 */
class ManageAppDialogCallbacks(
    @JvmField val dialog: ManageAppDialog<*>,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val context = dialog.context
                // A detached dialog has no context, so the warning is skipped instead of failing.
                if (context != null) {
                    context.showErrorToast(
                        context.getString(R.string.create_app_no_icon),
                        Toast.LENGTH_LONG
                    )
                }
            }
            1 -> {
                hideKeyboard(dialog.binding.root)
                SelectAppIconDialog().show(dialog.childFragmentManager, null)
            }
            2 -> (value as RetrofitException).handleErrorInFragment(dialog)
            else -> {
                // The first part holds the outcome and the second an optional string resource id;
                // any other value type fails the cast.
                val action = value as Action<*, *>
                // Dismissal happens for every outcome, and onReady runs only after it and only on
                // success.
                dialog.dismiss()
                if (action.first == AppDialogAction.SUCCESS) {
                    dialog.onReady()
                }
                (action.second as Int?)?.let { message ->
                    val context = dialog.requireContext()
                    context.showToast(context.getString(message), Toast.LENGTH_SHORT)
                }
            }
        }
    }
}
