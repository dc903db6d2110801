package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSummary {
  val summaryPreview: @Composable () -> Unit = @Composable {
    // Preview with all three lists empty, no roster and not loaded.
    Summary(
      classes = emptyList(),
      logins = emptyList(),
      dates = emptyList(),
      hasRoster = false,
      isEmpty = false,
      isLoaded = false,
    )
  }
}
