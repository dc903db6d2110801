/*
 * Previews LoginItem at alpha 0.3 inside a fixed-size box.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLoginItem {
  val loginItemPreview: @Composable () -> Unit = @Composable {
    // Padding comes before the sizes, so the item measures 79 dp high by 69 dp wide overall.
    LoginItem(
      alpha = 0.3f,
      modifier = Modifier.Companion
        .padding(2.dp)
        .height(75.dp)
        .width(65.dp),
    )
  }
}
