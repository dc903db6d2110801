package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composable

internal object ComposableSingletonsClasses {
  /**
   * Preview of an empty class list while noClasses stays false.
   */
  val classesPreview: @Composable () -> Unit = @Composable {
    ClassesContent(
      classes = emptyList(),
      isDemoMode = true,
      captureView = false,
      dateButtonEnabled = false,
      noClasses = false,
    )
  }
}
