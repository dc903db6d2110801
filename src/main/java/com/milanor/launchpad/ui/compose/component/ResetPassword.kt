/*
 * Renders the current, new and confirm password fields in an eight-dp spaced column, each masked
 * by a password transformation and given its own error string resource id. The form also moves
 * keyboard focus to the current password field when it first appears.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.ConfirmPasswordChangeEvent
import com.milanor.authentication.ui.event.NewPasswordChangeEvent
import com.milanor.authentication.ui.event.OldPasswordChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R

/**
 * Holds no state of its own: every value comes in as a parameter, and each keystroke goes back out
 * as a password change event.
 */
@Composable
fun ResetPassword(
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
    oldPasswordError: Int?,
    newPasswordError: Int?,
    confirmPasswordError: Int?,
    message: String?,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester survives recomposition, and the focus request below always
    // targets the field it is attached to.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only this field carries the focus requester, so the current password is the field that
        // takes focus when the form opens.
        LaunchpadTextField(
            oldPassword,
            { onEvent(OldPasswordChangeEvent(it)) },
            Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            label = stringResource(R.string.current_password),
            errorTextRes = oldPasswordError,
            visualTransformation = PasswordVisualTransformation()
        )

        // Only the new password field shows the caller's message as supporting text, next to its
        // own error resource id.
        LaunchpadTextField(
            newPassword,
            { onEvent(NewPasswordChangeEvent(it)) },
            Modifier.fillMaxWidth(),
            label = stringResource(R.string.new_password),
            supportingText = message,
            errorTextRes = newPasswordError,
            visualTransformation = PasswordVisualTransformation()
        )

        LaunchpadTextField(
            confirmPassword,
            { onEvent(ConfirmPasswordChangeEvent(it)) },
            Modifier.fillMaxWidth(),
            label = stringResource(R.string.confirm_new_password),
            errorTextRes = confirmPasswordError,
            visualTransformation = PasswordVisualTransformation()
        )
    }

    // Keyed on Unit, the effect runs once when the form enters composition, not on every
    // recomposition. It runs after the composition is applied, so the requester is already
    // attached to the first field.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        // Nothing needs undoing when the form leaves composition.
        onDispose { }
    }
}
