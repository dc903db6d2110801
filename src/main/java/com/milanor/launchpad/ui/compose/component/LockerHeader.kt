/*
 * Draws a section title centred over a full-width divider line; the title's surface-coloured
 * background, widened by 16 dp of side padding, covers the middle of the line so the rule looks
 * broken around the text.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun LockerHeader(@StringRes titleRes: Int, modifier: Modifier = Modifier) {
    // The Box stacks its children in the centre, and later children are drawn on top of earlier
    // ones.
    Box(modifier, contentAlignment = Alignment.Center) {
        Divider()

        // The Text must come after the Divider so its background paints over the line and not
        // under it.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 16.dp),
        )
    }
}
