package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event

/**
 * Renders the schools content with an empty list, an empty search and every flag off.
 */
internal val schoolsListLambda: @Composable (() -> Unit) = { ->
    SchoolsContent(items = emptyList(), isEnabled = false, filter = "", isLoading = false, showErrorView = false, showEmptyView = false, onEvent = SemanticsEventAction(3) as (Event) -> Unit, modifier = Modifier.fillMaxSize())
}
