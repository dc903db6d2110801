/*
 * Reacts to the events of a folder-editing fragment. Kind 0 hands a request error to the shared
 * error handler. Any other kind ends the edit: it shows an optional toast, hides the keyboard,
 * returns the folder text as the activity result and finishes the activity.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.handleErrorInFragment
import com.milanor.launchpad.utils.showToast

/**
 * Observer callbacks of [ManageFolderFragment]; [kind] selects which event this instance handles.
 */
class ManageFolderCallbacks(
    @JvmField val fragment: ManageFolderFragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as RetrofitException).handleErrorInFragment(fragment)
            else -> {
                (value as Int?)?.let {
                    // The value is an optional string resource id, and null skips the toast.
                    val context: Context = fragment.requireContext()
                    context.showToast(context.getString(it), Toast.LENGTH_SHORT)
                }
                // Hiding the keyboard needs a view, so the focused view is used, and nothing
                // happens without one.
                fragment.activity?.currentFocus?.let { focus ->
                    hideKeyboard(focus)
                }
                // The result always carries "edit_folder_result", and a null text becomes the
                // empty string, so the caller never gets null.
                fragment.requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtras(
                        bundleOf(
                            Pair("edit_folder_result", fragment.viewModel.text.get() ?: "")
                        )
                    )
                )
                // Finish comes after setResult so that the result set above is the one returned.
                fragment.requireActivity().finish()
            }
        }
    }
}
