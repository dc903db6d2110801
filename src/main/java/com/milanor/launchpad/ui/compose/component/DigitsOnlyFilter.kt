/*
 * Limits a text field to digits, checking length before filtering. For example, with maxLength 4,
 * "12a" becomes "12" with the cursor at 2. "12345" is rejected.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class DigitsOnlyFilter(
    val maxLength: Int,
    val onValueChange: (String) -> Unit,
    val textFieldValue: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(updatedValue: TextFieldValue) {
        val digits = updatedValue.text
            .takeIf { it.length <= maxLength }
            ?.filter(Character::isDigit)
        // A rejected edit leaves both the stored field value and the callback untouched, so the
        // field keeps its previous text.
        if (digits != null) {
            textFieldValue.value = TextFieldValue(
                text = digits,
                selection = TextRange(digits.length, digits.length)
            )
            onValueChange(digits)
        }
    }
}
