/*
 * Returns the LaunchpadColorScheme provided by the nearest enclosing LaunchpadTheme.
 */
package com.milanor.launchpad.ui.compose.theme

import androidx.compose.runtime.Composable

object LaunchpadTheme {
    val current: LaunchpadColorScheme
        @Composable get() = LocalLaunchpadColors.current

}
