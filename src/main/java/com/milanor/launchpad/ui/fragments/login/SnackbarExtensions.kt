package com.milanor.launchpad.ui.fragments.login

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the string [messageId] in a short snackbar on this view.
 */
fun View.shortSnackbar(messageId: Int) {
    Snackbar.make(this, messageId, Snackbar.LENGTH_SHORT).show()
}
