/*
 * Shows the username, password and optional school-code inputs inside one outlined card. The
 * component keeps no field text of its own: the caller passes in the current values and error
 * resource ids, and each edit goes back out as a change event through onEvent. The caller must
 * therefore feed the updated strings back in, or typing will not appear. The only local state is
 * the password-visibility toggle. The keyboard action chain is set up so that the last visible
 * field sends ImeDoneEvent.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.milanor.authentication.ui.event.ImeDoneEvent
import com.milanor.authentication.ui.event.PasswordChangeEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R

@Composable
fun LoginFields(
    username: String,
    password: String,
    schoolCode: String,
    showSchoolCode: Boolean,
    usernameFieldErrorTextId: Int?,
    passwordFieldErrorTextId: Int?,
    onEvent: (Event) -> Unit,
) {
    // rememberSaveable keeps the reveal choice across configuration changes and saved-state
    // restoration. The password starts hidden.
    var passwordVisible by rememberSaveable {
        mutableStateOf(false)
    }
    // The description is resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics block below.
    val contentDescription = stringResource(R.string.shows_password)

    OutlinedCard(shape = RoundedCornerShape(10)) {
        LoginField(
            value = username,
            onValueChange = { onEvent(UsernameChangeEvent(it)) },
            placeholderRes = R.string.username,
            iconRes = R.drawable.ic_profile,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            errorRes = usernameFieldErrorTextId,
            labelRes = R.string.username_mandatory,
        )

        // When the school code is shown, the password field uses Next so focus can move on.
        // Otherwise it uses Done. The onDone handler only fires for the Done action, so
        // ImeDoneEvent is sent from this field only when it is the last one.
        LoginField(
            value = password,
            onValueChange = { onEvent(PasswordChangeEvent(it)) },
            placeholderRes = R.string.password,
            iconRes = R.drawable.ic_key,
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            errorRes = passwordFieldErrorTextId,
            labelRes = R.string.password_mandatory,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = if (showSchoolCode) ImeAction.Next
                else ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { onEvent(ImeDoneEvent()) }
            ),
            trailingIcon = {
                IconButton(
                    onClick = {
                        passwordVisible = !passwordVisible
                    },
                    modifier = Modifier.semantics { this.contentDescription = contentDescription }
                ) {
                    // The icon shows what a tap will do: the crossed-out eye while the password is
                    // visible, the plain eye while it is masked. The icon's own description is
                    // null because the enclosing button already carries one through semantics.
                    Icon(
                        imageVector = if (passwordVisible) Icons.Filled.VisibilityOff
                        else Icons.Filled.Visibility, null
                    )
                }
            }
        )

        // When this flag is false, the school-code field is not composed at all, and the password
        // field becomes the last field with the Done action.
        if (showSchoolCode) {
            LoginField(
                value = schoolCode,
                onValueChange = { onEvent(SchoolCodeChangeEvent(it)) },
                placeholderRes = R.string.school_code_optional,
                iconRes = R.drawable.ic_lock,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { onEvent(ImeDoneEvent()) }
                ),
            )
        }
    }
}
