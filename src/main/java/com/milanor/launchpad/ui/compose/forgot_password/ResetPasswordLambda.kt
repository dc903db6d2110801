/*
 * Wraps the password reset form's inputs in an object that can be passed wherever composable
 * content of type () -> Unit is expected.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.runtime.Composable

import com.milanor.authentication.ui.event.base.Event

class ResetPasswordLambda(
        private val newPassword: String,
        private val confirmPassword: String,
        private val newPasswordError: Int?,
        private val confirmPasswordError: Int?,
        private val loading: Boolean,
        private val onEvent: (Event) -> Unit
) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        // Each field is forwarded by name unchanged, so the form sees exactly the values captured
        // at construction.
        ResetPasswordForm(
                newPassword = newPassword,
                confirmPassword = confirmPassword,
                newPasswordError = newPasswordError,
                confirmPasswordError = confirmPasswordError,
                loading = loading,
                onEvent = onEvent
        )
    }

}
