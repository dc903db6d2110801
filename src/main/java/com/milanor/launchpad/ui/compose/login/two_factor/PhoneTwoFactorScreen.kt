/*
 * Shows a phone-code two-factor step: a scrollable column with CodeTwoFactorScreen and a "sms
 * issue" link that sends a ResendSmsEvent through onEvent. A full-width progress bar is overlaid
 * while loading is true. The stateless overload receives every value as a parameter. The
 * view-model overload observes code, progress and loading, reads the text and icon resources once,
 * and routes all events to viewModel.onEvent.
 */
package com.milanor.launchpad.ui.compose.login.two_factor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ResendSmsEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.observeAsState
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme

@Composable
fun PhoneTwoFactorScreen(
    code: String,
    textRes: Int,
    iconRes: Int,
    progress: Boolean,
    loading: Boolean,
    onEvent: (Event) -> Unit
) {
    val state = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(state),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The progress flag is passed as isEnabled, so progress and loading are separate
            // inputs: one gates the code entry and the other only toggles the bar below.
            CodeTwoFactorScreen(
                code = code,
                headerText = textRes,
                icon = iconRes,
                isEnabled = progress,
                onEvent = onEvent
            )
            NoRippleTheme {
                // The first padding sits outside the click area, and the second 20dp padding sits
                // inside it, which enlarges the tappable region around the text.
                Text(
                    text = stringResource(id = R.string.sms_issue),
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .clickable(
                            onClick = { onEvent(ResendSmsEvent()) }
                        )
                        .padding(20.dp)
                )
            }
        }
        // The bar is drawn after the Column inside the same Box, so it overlays the top of the
        // content instead of pushing it down.
        if (loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun PhoneTwoFactorScreen(viewModel: IPhoneTwoFactorViewModel) {
    // The observed code may still be null, which is why it is replaced with an empty string before
    // being passed on.
    val code by viewModel.code.observeAsState("")
    val progress by viewModel.progress.observeAsState(initial = false)
    // textRes and iconRes must be non-null by the time this composes, because the !! operators
    // below throw a NullPointerException otherwise.
    val loading by viewModel.loading.observeAsState(initial = false)
    // textRes and iconRes are read directly rather than observed.
    PhoneTwoFactorScreen(
        textRes = viewModel.textRes!!,
        iconRes = viewModel.iconRes!!,
        code = code ?: "",
        onEvent = viewModel::onEvent,
        progress = progress,
        loading = loading
    )
}
