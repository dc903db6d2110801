/*
 * Composes a red panel that fills the space it is given and shows a localized delete label at its
 * end edge, centred vertically. It reads no state and sends no events, so it changes only with the
 * theme's typography and the string resource.
 */
package com.milanor.launchpad.ui.compose.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R

// Background shown behind a note while it is swiped to dismiss.
@Composable
internal fun DeleteLambda(receiver: RowScope) {
    // CenterEnd puts the label at the end edge. In a right-to-left layout that edge is the left
    // side.
    Box(
        Modifier.fillMaxSize(1f).background(
            Color.Red, RectangleShape
        ),
        contentAlignment = Alignment.CenterEnd
    ) {
        // One line with an ellipsis stops a long translation from wrapping, and the 16 dp padding
        // keeps the label off the panel's edge.
        Text(
            text = stringResource(R.string.delete),
            modifier = Modifier.padding(horizontal = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
