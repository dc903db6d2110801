/*
 * Renders DriveGrid with an empty list, so the grid has no entries.
 */
package com.milanor.launchpad.ui.compose.files

import androidx.compose.runtime.Composable

@Composable
internal fun DefaultMyFiles() {
    DriveGrid(
        emptyList(),
    )
}
