/*
 * Renders a full-width, single-line Material 3 text field for a login form, with the placeholder,
 * leading icon and optional error text all given as resource IDs. Whether errorRes is null decides
 * three things together: the supporting text, the error state and which trailing icon is shown.
 * Everything else the caller passes goes straight to TextField.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.VisualTransformation

// Shown in place of the trailing icon while an error message is displayed.
private val errorIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
}

/**
 * The caller's value and onValueChange are handed on unchanged, so the caller owns the text state.
 */
@Suppress("LongParameterList")
@Composable
fun LoginField(
    value: String,
    onValueChange: (String) -> Unit,
    @StringRes placeholderRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes errorRes: Int? = null,
    @StringRes labelRes: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Resolved here, outside the lambdas, so both branches see one value; with labelRes null this
    // is null. It is used only as the error text's content description, not as a visible label.
    val labelText = labelRes?.let { stringResource(id = it) }
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = {
            Text(
                text = stringResource(id = placeholderRes),
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.bodyLarge,
            )
        },
        leadingIcon = {
            Icon(painter = painterResource(id = iconRes), contentDescription = null)
        },
        supportingText = if (errorRes != null) {
            {
                // Its content description is set to the label text, or to an empty string when
                // there is no label.
                Text(
                    text = stringResource(errorRes),
                    modifier = Modifier.semantics { contentDescription = labelText ?: "" },
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        } else {
            // Null, not an empty lambda, is passed so that no supporting text is given to the
            // field when there is no error.
            null
        },
        isError = errorRes != null,
        singleLine = true,
        shape = RectangleShape,
        colors = TextFieldDefaults.colors(
            focusedIndicatorColor = MaterialTheme.colorScheme.outlineVariant,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.outlineVariant,
        ),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        trailingIcon = if (errorRes != null) {
            // While there is an error, the caller's trailingIcon is ignored, even if it was given.
            errorIcon
        } else {
            // Only reached without an error; a null here leaves the field with no trailing icon.
            trailingIcon
        }
    )
}
