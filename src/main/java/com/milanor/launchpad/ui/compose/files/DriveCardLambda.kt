/*
 * Shows a cloud drive card by passing fixed text, icon and background resources plus two numeric
 * values to DriveCardContent.
 */
package com.milanor.launchpad.ui.compose.files

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

@Composable
internal fun CloudDriveCard() {
    DriveCardContent(
        stringResource(R.string.cloud_drive),
        R.drawable.ic_office_365,
        R.color.cload_drive_background,
        1000000000L,
        0.63F,
    )
}
