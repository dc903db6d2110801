/*
 * Draws the error state of the schools list: a centered connection-error message above a retry
 * button, inside a padded column. The caller controls visibility through show. The button reports
 * back only through onEvent, so the screen keeps no state of its own.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R

/**
 * Shown while the schools could not be loaded: the error and a button that loads them again.
 */
@Composable
fun RetryScreen(show: Boolean, onEvent: (Event) -> Unit, modifier: Modifier = Modifier) {
    // When show is false nothing is emitted, so the composable adds no layout node to its parent.
    if (show) {
        // The padding is chained after the caller's modifier, so any size or offset the caller set
        // is applied outside that padding.
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.error_connection),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            // The retry sends a RefreshEvent.
            Button(onClick = { NavigateEventAction(5, onEvent)() }, content = retryButtonLambda)
        }
    }
}
