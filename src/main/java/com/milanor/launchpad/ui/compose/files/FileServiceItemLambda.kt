/*
 * Renders one FileServiceItemContent with a fixed title and icon resource and false as its third
 * argument.
 */
package com.milanor.launchpad.ui.compose.files

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

@Composable
internal fun DefaultFileServiceItem() {
    FileServiceItemContent(
        stringResource(R.string.google_drive),
        R.drawable.ic_box,
        false,
    )
}
