package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composable

internal object ComposableSingletonsExtendedStudentItem {
  /**
   * Preview with an empty url and every boolean flag set to true.
   */
  val extendedStudentItemPreview: @Composable () -> Unit = @Composable {
    StudentRow(
      serviceName = "Math Grade Five",
      studentName = "Jamie Holloway",
      url = "",
      inValid = true,
      credentialsValid = true,
      supportCredentials = true,
      implicitAuth = true,
    )
  }
}
