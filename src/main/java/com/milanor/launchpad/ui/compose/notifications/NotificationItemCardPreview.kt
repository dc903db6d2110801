/*
 * Previews the card with sample text, with isShown true, expanded false and isPinned true, so the
 * pin icon appears.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun NotificationItemCardPreview() {
    NotificationItemCard(
        "Teacher Appreciation - Video of Dr. Smith doing some stuff",
        "Created on 08/04/2019",
        true,
        false,
        true,
        Modifier,
    )
}
