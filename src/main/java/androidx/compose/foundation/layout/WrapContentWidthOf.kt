package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * [modifier] measured at its content's own width.
 */
fun wrapContentWidthOf(modifier: Modifier): Modifier = modifier.wrapContentWidth()
