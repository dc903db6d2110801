/*
 * Keeps composable lambdas as object-level values: a ClassItemBody preview filled with sample
 * data, and two empty row slots.
 */
package com.milanor.launchpad.ui.compose.classes

import android.graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.milanor.launchpad.android.R

internal object ComposableSingletonsClassItem {
  val classItemPreview: @Composable () -> Unit = @Composable {
    // Color here is android.graphics.Color, so parseColor yields an ARGB Int rather than a Compose
    // Color.
    ClassItemBody(
      title = "Math Grade Five",
      subject = "Jamie Holloway",
      imageId = R.drawable.generic_scenery_1,
      color = Color.parseColor("#8bc34a"),
    )
  }

  val firstEmptyRowContent: @Composable RowScope.() -> Unit = {
  }

  val secondEmptyRowContent: @Composable RowScope.() -> Unit = {
  }
}
