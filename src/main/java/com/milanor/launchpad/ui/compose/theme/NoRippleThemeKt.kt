package com.milanor.launchpad.ui.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun NoRippleTheme(content: @Composable () -> Unit) {
    // remember keeps one RippleTheme instance across recompositions, so providing it does not
    // invalidate readers each time.
    val noRippleTheme = remember {
        object : RippleTheme {
            @Composable
            override fun defaultColor() = Color.Unspecified

            /**
             * With every alpha at zero, drag, focus, hover and press show no ripple, so the color
             * is never visible.
             */
            @Composable
            override fun rippleAlpha(): RippleAlpha = RippleAlpha(
                draggedAlpha = 0.0f,
                focusedAlpha = 0.0f,
                hoveredAlpha = 0.0f,
                pressedAlpha = 0.0f,
            )
        }
    }

    CompositionLocalProvider(
        LocalRippleTheme provides noRippleTheme
    ) {
        content()
    }
}
