package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ResetPasswordComposable(
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String,
    val oldPasswordError: Int?,
    val newPasswordError: Int?,
    val confirmPasswordError: Int?,
    val message: String?,
    val onEvent: (ResetPasswordEvent) -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only one changed-flags word exists here, plus defaultFlags. The runtime's changed argument
     * is unused, and the stored word is passed with its lowest bit set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ResetPassword(
            oldPassword = oldPassword,
            newPassword = newPassword,
            confirmPassword = confirmPassword,
            oldPasswordError = oldPasswordError,
            newPasswordError = newPasswordError,
            confirmPasswordError = confirmPasswordError,
            message = message,
            onEvent = onEvent,
            modifier = modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
