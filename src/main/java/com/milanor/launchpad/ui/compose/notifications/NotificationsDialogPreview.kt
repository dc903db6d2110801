/*
 * Previews the dialog with an empty list and the flag set true.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.runtime.Composable

@Composable
internal fun NotificationsDialogPreview() {
    NotificationsDialog(listOf(), true)
}
