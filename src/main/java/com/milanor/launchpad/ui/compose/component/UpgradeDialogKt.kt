/*
 * Shows a one-button alert with the given message until the user dismisses it or taps OK, and both
 * paths clear the same flag.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

@Composable
fun UpgradeDialog(message: String) {
    // remember has no key, so once the dialog is hidden, a new message does not bring it back. It
    // shows again only after this call leaves and re-enters the composition.
    val isShowing = remember { mutableStateOf(true) }
    if (isShowing.value) {
        AlertDialog(
            onDismissRequest = { isShowing.value = false },
            confirmButton = {
                Button(onClick = { isShowing.value = false }) {
                    Text(text = stringResource(R.string.ok))
                }
            },
            text = { Text(text = message) }
        )
    }
}
