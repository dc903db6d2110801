package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * [modifier] filling the given fraction of the available width and height.
 */
fun fillMaxSizeFraction(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxSize(fraction)
