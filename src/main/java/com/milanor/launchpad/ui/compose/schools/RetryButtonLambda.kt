/*
 * Supplies the label for a retry button as row content: the tap-retry string in upper case, in the
 * labelLarge typography style.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R

/**
 * uppercase() runs on the resolved translation using Kotlin's locale-independent rules. The 3 dp
 * vertical padding adds height around the text.
 */
internal val retryButtonLambda: @Composable (RowScope.() -> Unit) = { ->
    Text(text = stringResource(id = R.string.tap_retry).uppercase(), modifier = Modifier.padding(top = 3.dp, bottom = 3.dp), style = MaterialTheme.typography.labelLarge)
}
