package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composable

internal object ComposableSingletonsClasses {
  /**
   * Preview of an empty class list while isError stays false.
   */
  val classesPreview: @Composable () -> Unit = @Composable {
    ClassesContent(
      classes = emptyList(),
      isRefreshing = true,
      isReportLoading = false,
      isEmpty = false,
      isError = false,
    )
  }
}
