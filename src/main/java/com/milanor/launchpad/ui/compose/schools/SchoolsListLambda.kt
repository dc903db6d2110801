package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders the schools content with an empty list, an empty search and every location flag off.
 */
internal val schoolsListLambda: @Composable (() -> Unit) = { ->
    SchoolsContent(schools = emptyList(), showLoading = false, searchInput = "", enableLocation = false, supportsLocation = false, inLocationSearch = false, onSchoolSelected = SemanticsEventAction(3), modifier = Modifier.fillMaxSize())
}
