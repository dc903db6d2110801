package com.milanor.launchpad.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class LaunchpadColorScheme(
    val surfaceColor: Color,
    val accentColor: Color
) {
    companion object {
        /** Both colors [Color.Unspecified]; Java cannot call the constructor, which takes Color values. */
        @JvmStatic fun unspecified() = LaunchpadColorScheme(Color.Unspecified, Color.Unspecified)
    }
}
