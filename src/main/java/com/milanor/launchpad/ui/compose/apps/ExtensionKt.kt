/*
 * Builds accessibility state strings for app and folder rows by filling format resources with
 * localized parts, adding ", " only where an earlier part is present.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

/**
 * Example: with isSSO and isLaunched both true, the second argument is ", " plus the launched
 * label. With isSSO false, the first slot is empty and the launched label has no prefix.
 */
@Composable
fun appStateText(isSSO: Boolean, isLaunched: Boolean): String =
    stringResource(
        R.string.app_state,
        if (isSSO) stringResource(R.string.app_sso) else "",
        if (isLaunched) (if (isSSO) ", ${stringResource(R.string.app_launched)}" else stringResource(
            R.string.app_launched
        )) else ""
    )

/**
 * The item count is always added with a leading ", ", and size picks the plural form.
 */
@Composable
fun folderStateText(size: Int, isLocked: Boolean): String =
    stringResource(
        R.string.folder_state,
        if (isLocked) stringResource(R.string.locked) else "",
        if (isLocked) ", ${stringResource(R.string.folder)}" else stringResource(R.string.folder),
        ", ${
            LocalContext.current.resources.getQuantityString(
                R.plurals.folder_items, size, size
            )
        }"
    )
