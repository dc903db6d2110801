/*
 * Builds a one-argument function whose work is picked by the integer given at construction.
 * Depending on that integer, it sets a semantics traversal index, caps a Modifier's width, builds
 * a configured WebView from a Context, or only casts an Event or Throwable argument. The caller
 * has to pass the argument type that the chosen case casts to.
 */
package com.milanor.launchpad.ui.compose.login.two_factor

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.milanor.authentication.ui.event.base.Event

// Shared lambda holder; [branch] selects which body runs.
class CaseLambda(val branch: Int) : Function1<Any?, Any> {
    /**
     * Each branch value runs one body, and any value outside 0 to 10 takes the else branch.
     * Every cast throws if p1 is null or of another type. Case 6 returns a WebView, and every
     * other case returns Unit.
     */
    override operator fun invoke(p1: Any?): Any {
        when (branch) {
            10 -> {
                val callback = p1 as SemanticsPropertyReceiver
                // A traversal index of 1 makes accessibility services visit this node after any
                // siblings left at the default index of 0.
                callback.traversalIndex = 1f
                return Unit
            }
            9 -> {
                val callback = p1 as SemanticsPropertyReceiver
                return Unit
            }
            8 -> {
                val event = p1 as Event
                return Unit
            }
            7 -> {
                val event = p1 as Event
                return Unit
            }
            6 -> {
                val context = p1 as Context
                // Each call builds a new WebView from the given Context and configures it inside
                // apply, so the caller receives it ready to add to a layout.
                return WebView(context).apply {
                    // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits, so other
                    // uiMode flags don't change the test. Dark settings are applied only in night
                    // mode.
                    if (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                        // Algorithmic darkening is used when supported. The force-dark calls are
                        // the fallback, and each has its own feature check, so neither runs on a
                        // WebView lacking that feature.
                        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING))
                            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
                        else {
                            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY))
                                // Pages that supply their own dark theme keep it, and other pages
                                // are darkened by the WebView.
                                WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING)
                        }
                    }
                    // These settings apply in every theme: JavaScript is enabled, and pinch zoom
                    // works without the on-screen zoom buttons.
                    with(settings) {
                        javaScriptEnabled = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                    clipToOutline = true
                }
            }
            5 -> {
                val callback = p1 as Event
                return Unit
            }
            4 -> {
                val event = p1 as Event
                return Unit
            }
            3 -> {
                val event = p1 as Event
                return Unit
            }
            2 -> {
                val event = p1 as Event
                return Unit
            }
            1 -> {
                val event = p1 as Event
                return Unit
            }
            0 -> {
                val receiver = p1 as Modifier
                // The incoming maximum is lowered to 400 dp and the minimum is left alone. For
                // example, a 600 dp slot yields at most 400 dp, while a 360 dp slot stays 360 dp.
                return receiver.widthIn(max = 400.dp)
            }
            else -> {
                val error = p1 as Throwable
                return Unit
            }
        }
    }
}
