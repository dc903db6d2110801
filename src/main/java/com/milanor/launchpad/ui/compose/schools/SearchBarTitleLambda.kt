/*
 * Supplies the search bar title: the find-your-login-page string, drawn in the color scheme's
 * onSurface color.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

internal val searchBarTitleLambda: @Composable (() -> Unit) = { ->
    Text(text = stringResource(id = R.string.find_your_login_page), color = MaterialTheme.colorScheme.onSurface)
}
