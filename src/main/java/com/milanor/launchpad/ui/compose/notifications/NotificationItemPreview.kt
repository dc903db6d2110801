/*
 * Previews the bare item content with sample title and info text, flags true then false, and no
 * action callback.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun NotificationItemPreview() {
    NotificationItemContent(
        "Teacher Appreciation - Video of Dr. Smith doing some stuff",
        "Created on 08/04/2019",
        true,
        false,
        Modifier,
    )
}
