/*
 * Shows the step of a password reset where the user types the code sent by SMS to a phone number.
 * PhoneReset reads the code and progress streams from its view model and passes plain values plus
 * the view model's onEvent to the stateless PhoneResetContent. Every user action goes back only as
 * an Event: code edits, a resend tap, and the continue button.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ResendSmsEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IPhoneResetViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.observeAsState
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme

@Composable
fun PhoneReset(viewModel: IPhoneResetViewModel) {
    // Both streams start from a default until they emit, and the code can still arrive as null, so
    // it is turned into an empty string below.
    val code by viewModel.code.observeAsState("")
    val progress by viewModel.progress.observeAsState(initial = false)
    // The progress value is passed unchanged as the continue button's enabled flag, so the button
    // is enabled only while progress is true.
    PhoneResetContent(
        phoneNumber = viewModel.phoneNumber,
        code = code ?: "",
        onEvent = viewModel::onEvent,
        enabled = progress
    )
}

/**
 * Renders only what it is given: the code text comes from the caller, and each change is reported
 * through onEvent rather than kept here.
 */
@Composable
fun PhoneResetContent(
    phoneNumber: String,
    code: String,
    onEvent: (Event) -> Unit,
    enabled: Boolean
) {
    val scrollState = rememberScrollState()

    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp)) {
        // Only the column scrolls, so the continue button stays fixed at the bottom of the Box
        // while the texts and field move.
        Column(
            modifier = Modifier.verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            /* PHONE NUMBER */
            Text(
                text = stringResource(id = R.string.sms_success, phoneNumber),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(id = R.string.sms_check),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            /* CODE */
            LaunchpadTextField(
                value = code,
                onValueChange = { text -> onEvent(SchoolCodeChangeEvent(text)) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.code)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                /* NO SMS */
                Text(
                    text = stringResource(id = R.string.no_sms),
                    textAlign = TextAlign.Center
                )
                /* SEND NEW SMS */
                NoRippleTheme {
                    // Each tap sends one ResendSmsEvent. Nothing here limits repeated taps.
                    Text(
                        text = stringResource(id = R.string.send_sms),
                        modifier = Modifier.clickable(
                            onClick = { onEvent(ResendSmsEvent()) }
                        ),
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // The extra 48dp at the end of the scrolled content lets the last row be scrolled up
            // past the button drawn over the bottom of the Box.
            Spacer(modifier = Modifier.height(48.dp))
        }
        // Declared after the column, so it is drawn on top of it. Each tap sends one
        // ResetPasswordEvent, which carries no code, so whatever handles it has to read the code
        // from its own state.
        LaunchpadButton(
            labelResId = R.string.contin,
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            enabled = enabled,
            onAction = { onEvent(ResetPasswordEvent()) }
        )
    }

}
