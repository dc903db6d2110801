/*
 * Renders a fixed-length PIN entry as a BasicTextField whose decoration box never invokes the
 * inner text field, so the only things drawn are one underlined cell per position. The caller owns
 * the text, and Pin mirrors it in a local TextFieldValue. Edits pass through a length filter
 * before they reach the caller, and the mirror is resynced whenever the caller's value differs.
 * The field sits under an EmptyTextToolbar provided through LocalTextToolbar, and it requests
 * focus once when first composed.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.compose.theme.EmptyTextToolbar

@Composable
fun Pin(
    value: String,
    onValueChange: (String) -> Unit,
    count: Int,
    masked: Boolean,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Remembered so the same requester is attached through the modifier and later asked for focus
    // in the effect.
    val focusRequester = remember { FocusRequester() }
    CompositionLocalProvider(
        LocalTextToolbar provides EmptyTextToolbar,
    ) {
        // Seeded with the cursor at the end of the value, and reseeded when the caller's value differs.
        var tfValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
        // For example, if the caller clears "1234" to "" after a rejected PIN, the texts differ,
        // so the mirror resets to "" with the cursor at 0.
        if (tfValue.text != value) {
            tfValue = TextFieldValue(value, TextRange(value.length))
        }
        // Accepts edits only while they fit into the pin's cells
        val filter: (TextFieldValue) -> Unit = remember(count, onValueChange) {
            { newValue ->
                if (newValue.text.length <= count) {
                    // The filter checks only the length, so any character is accepted. For
                    // example, with count 4, "1234" becoming "12345" is dropped, the mirror keeps
                    // "1234" and the caller is not notified. The filter is remembered per count
                    // and onValueChange, so a new callback rebuilds it.
                    tfValue = newValue
                    onValueChange(newValue.text)
                }
            }
        }
        BasicTextField(
            value = tfValue,
            onValueChange = filter,
            modifier = modifier.focusRequester(focusRequester),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = PasswordVisualTransformation(),
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The cells read the caller's value rather than the mirror. Each cell gets
                    // weight 1f, so the row width is split equally among count cells.
                    repeat(count) { n ->
                        PinDigit(
                            index = n,
                            pinValue = value,
                            masked = masked,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            },
        )
    }
    // Keyed on Unit, so focus is requested only once, when Pin enters composition. Effects run
    // after the composition is applied, so the requester is already attached to the field.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
}

@Composable
fun PinDigit(index: Int, pinValue: String, masked: Boolean, modifier: Modifier = Modifier) {
    // For example, with pinValue "12", index 1 shows "2", or a bullet when masked, and index 2
    // shows an empty cell.
    val text = if (index < pinValue.length)
        if (masked) "\u2022" else pinValue[index].toString()
    else
        ""
    Box(modifier = modifier) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.headlineLarge,
            textAlign = TextAlign.Center,
        )
        // A 3 dp primary-coloured bar along the bottom edge forms the cell's underline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(MaterialTheme.colorScheme.primary, RectangleShape)
                .align(Alignment.BottomCenter),
        )
    }
}
