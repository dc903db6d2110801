/*
 * AppTwoFactorScreen turns the view model's code and progress LiveData into Compose state and
 * passes them, with its text and icon resources and onEvent handler, to TwoFactorContent.
 * TwoFactorContent centres CodeTwoFactorScreen in a full-size box that scrolls vertically.
 */
package com.milanor.launchpad.ui.compose.login.two_factor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IAppTwoFactorViewModel
import com.milanor.launchpad.ui.compose.observeAsState

@Composable
fun AppTwoFactorScreen(viewModel: IAppTwoFactorViewModel) {
    val code by viewModel.code.observeAsState("")
    val progress by viewModel.progress.observeAsState(initial = false)

    // A null code becomes an empty string. textRes and iconRes must be set before this composes,
    // or the !! throws.
    TwoFactorContent(code ?: "", viewModel.textRes!!, viewModel.iconRes!!, progress, viewModel::onEvent)
}

@Composable
fun TwoFactorContent(
    code: String,
    textRes: Int,
    iconRes: Int,
    submissionProgress: Boolean,
    onEvent: (Event) -> Unit
) {
    // The vertical scroll keeps content reachable when it is taller than the screen.
    Box(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        CodeTwoFactorScreen(code, textRes, iconRes, submissionProgress, onEvent)
    }
}
