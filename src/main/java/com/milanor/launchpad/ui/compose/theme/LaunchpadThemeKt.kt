/*
 * Builds the app theme. LaunchpadTheme uses one flag, isDark, to choose both the
 * LaunchpadColorScheme it provides through LocalLaunchpadColors and the Material 3 color scheme it
 * passes to MaterialTheme along with AppTypography. Because one flag drives both choices, the
 * Launchpad and Material colors always switch together. launchpadTheme only forwards to
 * LaunchpadTheme.
 */
@file:JvmName("LaunchpadThemeKt")

package com.milanor.launchpad.ui.compose.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Colors not listed here keep the Material 3 light defaults.
 */
val LightColorScheme = lightColorScheme(
    primary = brandBlue,
    onPrimary = Color.Black,
    primaryContainer = brandBlue,
    onPrimaryContainer = Color.White,
    onSecondary = scrim,
    surface = Color.White,
    onSurface = Color.Black,
    surfaceVariant = Color.White,
    onSurfaceVariant = Color.Black,
    surfaceTint = Color.White,
    error = Color.Red,
    outline = scrim,
    outlineVariant = shadow,
    surfaceContainer = Color.White
)

// Colors not listed here keep the Material 3 dark defaults
val DarkColorScheme = darkColorScheme(
    primary = brandBlue,
    onPrimary = Color.White,
    primaryContainer = Color.DarkGray,
    onPrimaryContainer = Color.Black,
    onSecondary = highlight,
    surface = Color.Black,
    onSurface = Color.White,
    surfaceVariant = darkGray,
    onSurfaceVariant = Color.White,
    surfaceTint = darkGray,
    error = Color.Red,
    outline = highlight,
    outlineVariant = shadow,
    surfaceContainerHigh = Color.Black
)

val lightLaunchpadColors = LaunchpadColorScheme(
    accentColor = paleBlue,
    surfaceColor = backgroundGray
)

val darkLaunchpadColors = LaunchpadColorScheme(
    accentColor = brandBlue,
    surfaceColor = Color.Black
)

/**
 * staticCompositionLocalOf does not track reads, so a change to the provided scheme recomposes the
 * whole subtree under the provider.
 */
internal val LocalLaunchpadColors =
    staticCompositionLocalOf<LaunchpadColorScheme> {
        // Reading this outside any LaunchpadTheme throws IllegalStateException with this message;
        // there is no default scheme.
        error("No LaunchpadColorScheme provided")
    }

/**
 * The default isDark masks uiMode down to its night bits. It is true only when those bits equal
 * UI_MODE_NIGHT_YES, so NIGHT_NO and NIGHT_UNDEFINED both give the light theme.
 */
@Composable
fun LaunchpadTheme(
    isDark: Boolean = (LocalConfiguration.current.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit,
) {
    // The provider wraps MaterialTheme, so the content can read both LaunchpadTheme.current and
    // MaterialTheme colors.
    CompositionLocalProvider(
        LocalLaunchpadColors provides if (isDark) darkLaunchpadColors else lightLaunchpadColors,
    ) {
        MaterialTheme(
            colorScheme = if (isDark) DarkColorScheme else LightColorScheme,
            typography = AppTypography,
            content = content
        )
    }
}

/**
 * [LaunchpadTheme] under the name the screens call.
 */
@Composable
fun launchpadTheme(
    isDark: Boolean = (LocalConfiguration.current.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit,
) = LaunchpadTheme(isDark, content)
