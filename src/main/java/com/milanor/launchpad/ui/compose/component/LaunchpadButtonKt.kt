/*
 * Draws a full-width, 48 dp high button in the primary colour with its label uppercased from a
 * string resource; it stays disabled unless the caller passes enabled = true.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun LaunchpadButton(
    labelResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onAction: () -> Unit
) {
    // One shape is shared by the background and the button, so the painted fill follows the same
    // 10 dp rounded corners.
    val shape = RoundedCornerShape(10.dp)

    Button(
        onClick = onAction,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(MaterialTheme.colorScheme.primary, shape),
        enabled = enabled,
        shape = shape
    ) {
        Text(
            text = stringResource(labelResId).uppercase(),
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
