package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composable

internal object ComposableSingletonsExtendedStudentItem {
  /**
   * Preview with an empty detail and every boolean flag set to true.
   */
  val extendedStudentItemPreview: @Composable () -> Unit = @Composable {
    StudentRow(
      name = "Math Grade Five",
      subtitle = "Jamie Holloway",
      detail = "",
      editable = true,
      selected = true,
      qrVisible = true,
      qrEnabled = true,
    )
  }
}
