/*
 * Builds a yes/no dialog asking whether to end sessions, with the three small private composables
 * supplying its localized texts. The confirm button calls onConfirm, while the no button and any
 * outside dismissal both call onDismiss.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

@Composable
fun EndSessionsDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Outside taps and back presses reach the same onDismiss as the no button, so callers need
    // only one cancel path.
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

@Composable
private fun yes() = Text(text = stringResource(R.string.yes))

@Composable
private fun no() = Text(text = stringResource(R.string.no))

@Composable
private fun confirmation() = Text(text = stringResource(R.string.end_sessions_confirmation))
