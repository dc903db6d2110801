package com.milanor.launchpad.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class LaunchpadColorScheme(
    val surfaceColor: Color,
    val accentColor: Color
) {

}
