/*
 * Shows one editable credential field bound to a view model. ExtensionCredentialItem reads the
 * observed fields value, writes each edit straight back through fields.set, and picks masking from
 * the field's type. CredentialTextField adds no logic and only forwards its arguments to
 * LaunchpadTextField.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.milanor.launchpad.model.base.FieldType
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.observeAsState

@Composable
fun ExtensionCredentialItem(viewModel: IExtensionCredentialItemViewModel) {
    // A null observed value becomes an empty string, so the text field always receives a non-null
    // String.
    val fields = viewModel.fields.observeAsState("").value.orEmpty()
    CredentialTextField(
        modifier = Modifier.fillMaxWidth(1.0f),
        value = fields,
        label = viewModel.label,
        onValueChange = { viewModel.fields.set(it) },
        visualTransformation = if (viewModel.type == FieldType.PASSWORD) {
            // PASSWORD fields show masking characters in place of the typed text; every other
            // FieldType is shown as entered.
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        },
    )
}

@Composable
fun CredentialTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    visualTransformation: VisualTransformation,
    modifier: Modifier = Modifier,
) {
    LaunchpadTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        visualTransformation = visualTransformation,
    )
}
