package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSummary {
  val summaryPreview: @Composable () -> Unit = @Composable {
    // Preview with all three lists empty, demo mode off and the date hidden.
    SummaryContent(
      messages = emptyList(),
      incidents = emptyList(),
      unlockedServices = emptyList(),
      isDemoMode = false,
      captureView = false,
      showDate = false,
    )
  }
}
