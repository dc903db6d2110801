/*
 * Delete icon for a locker, drawn in the orange colour resource.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

/**
 * The delete_locker string is the content description, so screen readers announce the icon's
 * action.
 */
val deleteIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_delete),
        stringResource(R.string.delete_locker),
        tint = colorResource(R.color.orange)
    )
}
