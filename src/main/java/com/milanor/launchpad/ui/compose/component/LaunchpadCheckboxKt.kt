/*
 * Wraps the Material checkbox with a white checkmark and forwards each toggle to the caller's
 * callback.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun LaunchpadCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Checkbox(
        checked = checked,
        onCheckedChange = remember(onCheckedChange) { { isChecked -> onCheckedChange(isChecked) } },
        modifier = modifier,
        colors = CheckboxDefaults.colors(checkmarkColor = Color.White)
    )
}
