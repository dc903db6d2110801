package com.milanor.launchpad.ui.compose.notes

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextOverflow
import com.milanor.launchpad.android.R

// Background shown behind a note while it is swiped to dismiss.
@Composable
internal fun DeleteLambda(receiver: RowScope) {
    // The whole swipe background is this one box with a single label, and the RowScope receiver is
    // not read.
    Box(
        BackgroundKt.a(
            SizeKt.d(
                1f,
                Modifier
            ),
            Color.f, RectangleShapeKt.a
        ),
        contentAlignment = Alignment.f
    ) {
        // One line with an ellipsis keeps a long translated label from wrapping or growing the
        // background.
        Text(
            text = StringResources_androidKt.a(R.string.delete),
            modifier = PaddingKt.h(
                Modifier,
                16,
                0f,
                2
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.b().j
        )
    }
}
