package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Keeps the width between [min] and [max].
 */
fun Modifier.widthBetween(min: Dp, max: Dp): Modifier = widthIn(min, max)
