/*
 * Shows a confirm-or-cancel alert whose body text comes from the given string resource. Tapping
 * outside the dialog and pressing the cancel button both call onDismiss, while the delete button
 * calls onConfirm. The dialog stays up while it is composed, so callers must stop composing it
 * from those callbacks.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

@Composable
fun DeleteDialog(@StringRes titleRes: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(R.string.delete))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        text = {
            Text(text = stringResource(titleRes))
        },
    )
}
