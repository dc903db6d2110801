package com.milanor.launchpad.ui.compose.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Tapping outside the dialog and pressing the dismiss button both call onDismiss, so callers see a
 * single "no" path.
 */
@Composable
fun EndSessionsDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { yes() }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { no() }
        },
        text = { confirmation() }
    )
}
