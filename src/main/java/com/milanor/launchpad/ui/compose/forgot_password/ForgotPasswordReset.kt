/*
 * Renders the password-reset step of a forgot-password flow. ForgotPasswordReset reads the view
 * model's LiveData and passes the values to ResetPasswordForm as plain parameters: both passwords,
 * their error messages as string resource ids, and a progress flag. The form keeps no text state
 * of its own. Each edit and the save tap go back as Event objects through the view model's
 * onEvent, and the updated values return through the LiveData, so the fields show only what the
 * view model stores.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ConfirmPasswordChangeEvent
import com.milanor.authentication.ui.event.NewPasswordChangeEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IForgotPasswordResetViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.observeNonNullAsState

@Composable
fun ForgotPasswordReset(viewModel: IForgotPasswordResetViewModel) {
    val password by viewModel.password.observeNonNullAsState("")
    val confirmPassword by viewModel.confirmPassword.observeNonNullAsState("")
    // Both error ids use observeAsState with no initial value, so they are null until the matching
    // LiveData first emits, and that null is passed straight on to the text fields.
    val passwordError by viewModel.errorEvent.observeAsState()
    val mismatchError by viewModel.mismatchEvent.observeAsState()
    // The false initial value is what the form receives before progress has ever been set.
    val progress by viewModel.progress.observeAsState(false)

    ResetPasswordForm(
        newPassword = password,
        confirmPassword = confirmPassword,
        newPasswordError = passwordError,
        confirmPasswordError = mismatchError,
        loading = progress,
        onEvent = viewModel::onEvent
    )
}

/**
 * Stateless apart from its scroll position: every value arrives as a parameter and every change
 * leaves through onEvent, so callers decide what the form shows.
 */
@Composable
fun ResetPasswordForm(
    newPassword: String,
    confirmPassword: String,
    @StringRes newPasswordError: Int?,
    @StringRes confirmPasswordError: Int?,
    loading: Boolean,
    onEvent: (Event) -> Unit,
) {
    val scrollState = rememberScrollState()
    // fillMaxHeight makes the box as tall as the space allows, so the BottomCenter button below
    // rests at the bottom of the available height rather than directly under the last field.
    Box(modifier = Modifier
        .fillMaxHeight()
        .padding(20.dp)) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.submit_password),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            LaunchpadTextField(
                value = newPassword,
                onValueChange = { onEvent(NewPasswordChangeEvent(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.new_password),
                errorTextRes = newPasswordError,
                visualTransformation = PasswordVisualTransformation()
            )

            LaunchpadTextField(
                value = confirmPassword,
                onValueChange = { onEvent(ConfirmPasswordChangeEvent(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.confirm_new_password),
                errorTextRes = confirmPasswordError,
                visualTransformation = PasswordVisualTransformation()
            )

            // The box draws the button over the scrolling column, and this gap lets the last field
            // scroll up clear of that button.
            Spacer(modifier = Modifier.height(48.dp))
        }
        LaunchpadButton(
            labelResId = R.string.save,
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            enabled = loading,
            onAction = { onEvent(ResetPasswordEvent()) }
        )
    }
}
