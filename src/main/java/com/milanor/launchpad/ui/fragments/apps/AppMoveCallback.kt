/*
 * Reacts to the result of moving an app: the mode set at construction decides whether the argument
 * means success or carries a RetrofitException for the dialog's error handling.
 */
package com.milanor.launchpad.ui.fragments.apps

import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.utils.handleErrorInFragment

class AppMoveCallback(
    private val dialog: AppMoveDialog,
    private val mode: Int,
) : (Any?) -> Unit {
    @Suppress("detekt:UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            SUCCESS_CODE -> {
                p1 as Void?
                dialog.appMovedDelegate?.onAppMoved()
                dialog.dismiss()
            }
            else -> {
                p1 as RetrofitException
                p1.handleErrorInFragment(dialog)
            }
        }
    }

    companion object {
        private const val SUCCESS_CODE: Int = 0
    }
}
