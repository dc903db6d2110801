/*
 * Stores the three password strings, their optional error resource ids, a message and an event
 * callback, so ResetPassword can be composed again later from a Composer. The file-level
 * suppression allows the updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event

class ResetPasswordComposable(
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String,
    val oldPasswordError: Int?,
    val newPasswordError: Int?,
    val confirmPasswordError: Int?,
    val message: String?,
    val onEvent: (Event) -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * All fields are forwarded by name. The composable lambda is cast to a plain (Composer, Int)
     * function and run with the stored changedFlags, with its lowest bit set and passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { ResetPassword(
            oldPassword = oldPassword,
            newPassword = newPassword,
            confirmPassword = confirmPassword,
            oldPasswordError = oldPasswordError,
            newPasswordError = newPasswordError,
            confirmPasswordError = confirmPasswordError,
            message = message,
            onEvent = onEvent,
            modifier = modifier,
        ) } as (Composer, Int) -> Unit)(
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
