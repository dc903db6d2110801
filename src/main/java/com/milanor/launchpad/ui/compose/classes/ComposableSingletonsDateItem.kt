/*
 * Previews DateItem with Date(), so it shows the moment the preview renders.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composable
import java.util.Date

internal object ComposableSingletonsDateItem {
  val dateItemPreview: @Composable () -> Unit = @Composable {
    DateItem(
      date = Date(),
    )
  }
}
