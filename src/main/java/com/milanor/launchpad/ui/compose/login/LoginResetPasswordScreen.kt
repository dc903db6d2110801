/*
 * Shows the reset-password form and feeds it the view model's state. LoginResetPasswordScreen
 * observes the view model's LiveData, turns it into plain values and passes them to the stateless
 * ResetPasswordContent. Taps on the form and on the save button go back through onEvent to
 * viewModel.onEvent. The three error values come from the view model's event streams and go to the
 * old, new and confirm fields in that order. The view model owns all state, so the composables
 * only read it and raise events.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.ILoginPasswordViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.ResetPassword
import com.milanor.launchpad.ui.compose.observeAsNonNullState

@Composable
fun LoginResetPasswordScreen(
	viewModel: ILoginPasswordViewModel,
) {
	// The text fields pass "" as their initial value, so the form gets a String even before the
	// LiveData emits.
	val oldPassword by viewModel.oldPasswordField.observeAsNonNullState("")
	val newPassword by viewModel.newPasswordField.observeAsNonNullState("")
	val confirmPassword by viewModel.confirmPasswordField.observeAsNonNullState("")
	// These three streams have no initial value, so each is null until it first emits. At the call
	// below each is cast to Int?, so any value it emits must be an Int or null.
	val titleResId by viewModel.oldPasswordEvent.observeAsState()
	val messageResId by viewModel.newPasswordEvent.observeAsState()
	val iconResId by viewModel.mismatchEvent.observeAsState()
	// Both flags start false, so at first the save button is disabled and the form shows instead
	// of the spinner.
	val isEnabled by viewModel.progress.observeAsState(initial = false)
	val isLoading by viewModel.loading.observeAsState(initial = false)
	// An empty subtitle is passed on as no subtitle
	val subtitle = viewModel.newPasswordHelper.takeIf { it.isNotEmpty() }

	// titleResId, messageResId and iconResId become the old, new and confirm password errors, in
	// that order.
	ResetPasswordContent(
		oldPassword = oldPassword,
		newPassword = newPassword,
		confirmPassword = confirmPassword,
		titleResId = titleResId as Int?,
		messageResId = messageResId as Int?,
		iconResId = iconResId as Int?,
		subtitle = subtitle,
		isEnabled = isEnabled,
		isLoading = isLoading,
		onEvent = viewModel::onEvent
	)
}

@Composable
fun ResetPasswordContent(
	oldPassword: String,
	newPassword: String,
	confirmPassword: String,
	titleResId: Int?,
	messageResId: Int?,
	iconResId: Int?,
	subtitle: String?,
	isEnabled: Boolean,
	isLoading: Boolean,
	onEvent: (Event) -> Unit
) {
	// The content and the save button are both children of this box, so the button overlays its
	// bottom edge.
	Box(
		modifier = Modifier
			.fillMaxSize()
			.padding(20.dp)
	) {
		// The if/else only swaps the form for a spinner. The save button sits outside it, so it
		// stays on screen while loading and still follows isEnabled.
		if (isLoading) {
			CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
		} else {
			Column(
				modifier = Modifier.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(20.dp),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				Text(
					text = stringResource(R.string.enter_new_password),
					fontWeight = FontWeight.Bold,
					style = MaterialTheme.typography.titleLarge,
				)
				Text(
					text = stringResource(R.string.change_password_description),
					modifier = Modifier.fillMaxWidth(0.7f),
					textAlign = TextAlign.Center
				)
				// The 80dp bottom padding lets the end of the form scroll up clear of the save
				// button that overlays the bottom.
				Box(
					modifier = Modifier
						.fillMaxSize()
						.verticalScroll(rememberScrollState())
						.padding(bottom = 80.dp)
				) {
					ResetPassword(
						oldPassword = oldPassword,
						newPassword = newPassword,
						confirmPassword = confirmPassword,
						oldPasswordError = titleResId,
						newPasswordError = messageResId,
						confirmPasswordError = iconResId,
						message = subtitle,
						onEvent = onEvent,
						modifier = Modifier.align(Alignment.Center)
					)
				}
			}
		}
		// Each tap sends a new ResetPasswordEvent.
		LaunchpadButton(
			labelResId = R.string.save,
			modifier = Modifier.align(Alignment.BottomCenter),
			enabled = isEnabled,
			onAction = { onEvent(ResetPasswordEvent()) }
		)
	}
}
