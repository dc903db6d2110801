/*
 * Renders the first forgot-password step, where the user enters a username and a school code.
 * ForgotPasswordScreen turns the view model's LiveData into Compose state and passes plain values
 * to ForgotPasswordForm. The form keeps only its scroll position. Edits and the continue tap
 * travel back as Event objects through onEvent, and the updated text returns through the LiveData.
 * Whether the school code can be edited is read from the view model once and kept for the life of
 * the composition.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ForgotPasswordEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IForgotPasswordViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.observeNonNullAsState

@Composable
fun ForgotPasswordScreen(viewModel: IForgotPasswordViewModel) {
    val username by viewModel.username.observeNonNullAsState("")
    val schoolCode by viewModel.schoolCode.observeNonNullAsState("")
    val loading by viewModel.progress.observeAsState(false)
    // remember with no key reads isRememberFlag on the first composition only. Later changes to
    // that property, or a different viewModel passed in, are not seen until this call leaves the
    // composition and enters it again.
    val isRememberFlag = remember { viewModel.isRememberFlag }

    ForgotPasswordForm(
        username = username,
        schoolCode = schoolCode,
        loading = loading,
        isRememberFlag = isRememberFlag,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun ForgotPasswordForm(
    username: String,
    schoolCode: String,
    loading: Boolean,
    isRememberFlag: Boolean,
    onEvent: (Event) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Only the width is filled, so the box's height follows its children. BottomCenter then places
    // the button at the bottom of that content height, unlike the reset form, which fills the
    // height.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp)) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.forgot_password_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            LaunchpadTextField(
                value = username,
                onValueChange = { onEvent(UsernameChangeEvent(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.username),
            )

            // The school code field accepts edits only when isRememberFlag is true.
            LaunchpadTextField(
                value = schoolCode,
                onValueChange = { onEvent(SchoolCodeChangeEvent(it)) },
                modifier = Modifier.fillMaxWidth(),
                enabled = isRememberFlag,
                label = stringResource(R.string.school_code),
            )

            // This gap at the end of the scrolled column lets the last field move clear of the
            // button that the box draws over the column.
            Spacer(modifier = Modifier.height(48.dp))
        }

        LaunchpadButton(
            labelResId = R.string.contin,
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            enabled = loading,
            onAction = { onEvent(ForgotPasswordEvent()) },
        )
    }
}
