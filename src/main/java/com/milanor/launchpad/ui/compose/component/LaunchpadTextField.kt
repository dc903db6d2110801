/*
 * Wraps OutlinedTextField and derives its supporting line and error state from resource ids. When
 * errorTextRes is set, its text replaces supportingText, the field enters error state, the message
 * is drawn in the error color and is flagged for accessibility, preferring errorDescriptionRes as
 * the spoken text. Without errorTextRes, supportingText is shown in the primary color. All other
 * arguments pass straight through.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun LaunchpadTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    supportingText: String? = null,
    @StringRes errorTextRes: Int? = null,
    @StringRes errorDescriptionRes: Int? = null,
    @DrawableRes leadingIcon: Int? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // An error message takes the place of the regular supporting text
    val supportingMessage = errorTextRes?.let { stringResource(it) } ?: supportingText
    // The spoken error can be fuller than the visible one: with both ids set, errorDescriptionRes
    // is announced while errorTextRes is displayed.
    val errorText = (errorDescriptionRes ?: errorTextRes)?.let { stringResource(it) }
    // Label and leading icon slots are added only when non-null, and the icon has no content
    // description.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        label = label?.let { @Composable { Text(it) } },
        leadingIcon = leadingIcon?.let { @Composable { Icon(painterResource(it), contentDescription = null) } },
        supportingText = supportingMessage?.let {
            // This slot exists only when a message resolved, so with no error and no
            // supportingText the field has no supporting line.
            @Composable {
                Text(
                    it,
                    Modifier.semantics {
                        // Flagging the error lets accessibility services report the field as
                        // invalid with this text, while a plain supporting hint is never flagged.
                        if (errorTextRes != null && errorText != null) error(errorText)
                    },
                    if (errorTextRes != null) MaterialTheme.colorScheme.error
                    else MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        },
        isError = errorTextRes != null,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedLabelColor = MaterialTheme.colorScheme.onSecondary,
        ),
    )
}
