/*
 * Binds a credential view model to a text field. The shown text comes from the model's observed
 * fields, each edit is written back through set, and password fields are masked.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.milanor.launchpad.model.base.FieldType
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.observeAsState

/**
 * A null value from the observed fields becomes empty text. Only FieldType.PASSWORD masks the
 * input; any other type shows plain characters.
 */
@Composable
fun CredentialItem(viewModel: ICredentialItemViewModel) = CredentialTextField(
    viewModel.fields.observeAsState("").value.orEmpty(),
    { viewModel.fields.set(it) },
    viewModel.label,
    viewModel.icon,
    if (viewModel.type == FieldType.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
    Modifier.fillMaxWidth()
)

/**
 * Passes everything through to LaunchpadTextField; a null icon is handed on unchanged as the
 * leading icon.
 */
@Composable
fun CredentialTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: Int?,
    transformation: VisualTransformation,
    modifier: Modifier = Modifier,
) = LaunchpadTextField(
    value,
    onValueChange,
    modifier,
    label = label,
    leadingIcon = icon,
    visualTransformation = transformation,
)
