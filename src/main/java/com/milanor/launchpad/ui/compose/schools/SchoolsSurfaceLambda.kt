/*
 * Wraps schoolsListLambda in a Surface tinted with LaunchpadTheme's current surface color.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme

internal val schoolsSurfaceLambda: @Composable (() -> Unit) = { ->
    Surface(color = LaunchpadTheme.current.surfaceColor, content = schoolsListLambda)
}
