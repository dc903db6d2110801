/*
 * Previews the notification list empty, with the flag set true.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.runtime.Composable

@Composable
internal fun NotificationsPreview() {
    NotificationList(listOf(), true)
}
