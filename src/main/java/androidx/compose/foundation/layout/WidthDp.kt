package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * [modifier] with a width of [width] dp.
 */
fun widthDp(width: Float, modifier: Modifier): Modifier = modifier.width(width.dp)
