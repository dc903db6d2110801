/*
 * Shows the screen that follows a successful email reset request. EmailReset takes the email and
 * onEvent from its view model and hands them to EmailSuccessContent, which works only on those
 * plain values. That function draws a centred message with the email filled in and a button at the
 * bottom.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IEmailResetViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadButton

@Composable
internal fun EmailReset(viewModel: IEmailResetViewModel) {
    EmailSuccessContent(viewModel.email, viewModel::onEvent)
}

@Composable
internal fun EmailSuccessContent(
    email: String,
    onEvent: (Event) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(20.dp),
    ) {
        // The email fills the format argument of the email_success string. The text fills the
        // whole Box, so the bottom-aligned button is drawn over its lower area rather than below
        // it.
        Text(
            text = stringResource(id = R.string.email_success, email),
            modifier = Modifier.fillMaxSize(1f),
            textAlign = TextAlign.Center
        )
        LaunchpadButton(
            labelResId = R.string.done,
            modifier = Modifier.align(Alignment.BottomCenter),
            enabled = true,
            onAction = remember(onEvent) { ForgotPasswordEventSender(1, onEvent) }
        )
    }
}
