/*
 * Connects a password view model to a layout that only takes plain values. ResetPasswordScreen
 * turns each LiveData into Compose state and passes the current values, plus the view model's
 * onEvent, to ResetPasswordContent. The content shows the three-field ResetPassword form in a
 * scrollable box. On devices that are not tablets it also pins a save button to the bottom;
 * pressing it builds a NoteEventDispatcher from 6 and onEvent and invokes it. Reading these state
 * values during composition makes a LiveData emission recompose the screen.
 */
package com.milanor.launchpad.ui.compose.settings.reset_password

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.ResetPassword
import com.milanor.launchpad.ui.compose.notes.NoteEventDispatcher
import com.milanor.launchpad.ui.compose.observeAsState
import com.milanor.launchpad.utils.isTablet

@Composable
fun ResetPasswordScreen(
    viewModel: IPasswordViewModel
) {
    // The empty-string initial values give the fields text before the LiveData first emits, and
    // orEmpty below turns any later null into "".
    val oldPassword = viewModel.oldPasswordField.observeAsState("")
    val newPassword = viewModel.newPasswordField.observeAsState("")
    val confirmPassword = viewModel.confirmPasswordField.observeAsState("")

    // Without an initial value these stay null until their events emit.
    val oldPasswordInfo = viewModel.oldPasswordEvent.observeAsState()
    val newPasswordInfo = viewModel.newPasswordEvent.observeAsState()
    val confirmPasswordInfo = viewModel.mismatchEvent.observeAsState()
    // With a false initial value the save button starts disabled until progress emits.
    val enableButton = viewModel.progress.observeAsState(false)
    // An empty helper string becomes null, so "" and null both reach the form as no message.
    val serverErrorText: String? =
        viewModel.newPasswordHelper.ifEmpty { null }

    // The casts take each event value as an Int string resource id or null; any other type throws
    // ClassCastException here.
    ResetPasswordContent(
        oldPassword = oldPassword.value.orEmpty(),
        newPassword = newPassword.value.orEmpty(),
        confirmPassword = confirmPassword.value.orEmpty(),
        oldPasswordInfo = oldPasswordInfo.value as Int?,
        newPasswordInfo = newPasswordInfo.value as Int?,
        confirmPasswordInfo = confirmPasswordInfo.value as Int?,
        serverErrorText = serverErrorText,
        enableButton = enableButton.value,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ResetPasswordContent(
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
    @StringRes oldPasswordInfo: Int?,
    @StringRes newPasswordInfo: Int?,
    @StringRes confirmPasswordInfo: Int?,
    serverErrorText: String?,
    enableButton: Boolean,
    onEvent: (Event) -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
    ) {
        // On phones the 80dp bottom padding leaves room for the pinned save button, so the last
        // field can scroll above it; tablets draw no button and get 20dp.
        ResetPassword(
            oldPassword = oldPassword,
            newPassword = newPassword,
            confirmPassword = confirmPassword,
            oldPasswordError = oldPasswordInfo,
            newPasswordError = newPasswordInfo,
            confirmPasswordError = confirmPasswordInfo,
            message = serverErrorText,
            onEvent = onEvent,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = if (context.isTablet()) 20.dp else 80.dp)
        )
        if(!context.isTablet()) {
            LaunchpadButton(
                labelResId = R.string.save,
                modifier = Modifier.align(Alignment.BottomCenter),
                enabled = enableButton,
                onAction = remember (onEvent) {
                    { NoteEventDispatcher(6, onEvent)() }
                }
            )
        }
    }
}
