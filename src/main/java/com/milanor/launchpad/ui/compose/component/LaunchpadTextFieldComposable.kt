/*
 * Stores every argument of one LaunchpadTextField call so the field can be composed again later
 * from just a Composer and a flags value. invoke rebuilds the call from the stored fields and runs
 * it with the supplied composer. The file-level suppression is what allows this file to reference
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

class LaunchpadTextFieldComposable(
    val value: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val label: String?,
    val placeholder: String?,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val errorRes: Int?,
    val readOnly: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Arguments reach LaunchpadTextField through the named parameters below, not by field name, so
     * this argument list is the mapping to check when changing either side. The composable lambda
     * is cast to a plain (Composer, Int) function so it can be called directly. The stored
     * changedFlags, with its lowest bit set, becomes the flags value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { LaunchpadTextField(
            value, onValueChange,
            modifier = modifier,
            enabled = enabled,
            label = label,
            supportingText = placeholder,
            errorTextRes = errorRes,
            errorDescriptionRes = trailingIconRes,
            leadingIcon = leadingIconRes,
            singleLine = readOnly,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        ) } as (Composer, Int) -> Unit)(
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
