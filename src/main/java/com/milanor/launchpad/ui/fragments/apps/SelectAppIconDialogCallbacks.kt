/*
 * Handles the events of an icon-picker dialog. Kind 0 delivers a chosen icon to the dialog's
 * selection delegate and closes the dialog. Kind 1 hands a request error to the shared error
 * handler. Any other kind inspects paging load states and sends a load failure to that same
 * handler.
 */
package com.milanor.launchpad.ui.fragments.apps

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.model.apps.AppIconModel
import com.milanor.launchpad.utils.handleErrorInFragment

/**
 * Observer callbacks of [SelectAppIconDialog]; [kind] selects which event this instance handles.
 */
class SelectAppIconDialogCallbacks(
    @JvmField val dialog: SelectAppIconDialog,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val icon = value as AppIconModel?
                if (icon != null) {
                    // A null icon does nothing; the delegate call is null-safe, so the dialog
                    // still closes when no delegate is set.
                    dialog.selectIconDelegate?.onIconSelected(icon)
                    dialog.dismiss()
                }
            }
            1 -> (value as RetrofitException).handleErrorInFragment(dialog)
            else -> {
                val loadState = value as CombinedLoadStates
                // Only one error is reported per update, checked in the order append, prepend,
                // refresh; if append and refresh both fail, the append error is the one reported.
                val error = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                // If toRetrofitException gives null, nothing is handled.
                error?.error?.toRetrofitException()?.let {
                    it.handleErrorInFragment(dialog)
                }
            }
        }
    }
}
