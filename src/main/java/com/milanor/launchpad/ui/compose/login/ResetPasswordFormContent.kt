/*
 * Relays the reset-password form's field values, optional texts, icon and flags to
 * ResetPasswordContent unchanged.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.event.base.Event

@Composable
fun ResetPasswordFormContent(
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
    titleResId: Int?,
    messageResId: Int?,
    iconResId: Int?,
    subtitle: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    onEvent: (event: Event) -> Unit,
) {

    // Arguments are positional. The three password Strings share one type, so their order must
    // match the callee's or the fields would silently trade values.
    ResetPasswordContent(
        oldPassword,
        newPassword,
        confirmPassword,
        titleResId,
        messageResId,
        iconResId,
        subtitle,
        isLoading,
        isEnabled,
        onEvent
    )
}
