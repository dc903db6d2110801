package com.milanor.launchpad.ui.compose.theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoRippleTheme(content: @Composable () -> Unit) {
    // A null ripple configuration shows no ripple for drag, focus, hover or press in the material
    // components below.
    CompositionLocalProvider(
        LocalRippleConfiguration provides null
    ) {
        content()
    }
}
