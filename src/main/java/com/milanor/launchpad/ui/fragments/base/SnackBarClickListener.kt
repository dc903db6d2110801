package com.milanor.launchpad.ui.fragments.base

import android.view.View
import com.milanor.authentication.ui.model.base.ISnackBarItemViewModel
import com.google.android.material.snackbar.Snackbar

/**
 * Holds the snackbar and the action listener; a click runs the action with the clicked view and
 * then dismisses the snackbar.
 */
class SnackBarClickListener(private val snackBar: Snackbar, private val payload: View.OnClickListener) :
    View.OnClickListener {

    // This constructor always selects the branch that runs the snackbar action
    private val type = 1

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                payload as ISnackBarItemViewModel
                snackBar.dismiss()
            }

            else -> {
                payload.onClick(view)
                snackBar.dismiss()
            }
        }
    }
}
