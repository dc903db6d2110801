package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart lambda that recomposes the app icon with its captured arguments.
class AppIconLambda(val icon: String, val showLabel: Boolean, val selected: Boolean, val enabled: Boolean, val modifier: Modifier, val changedFlags: Int, val defaultFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is always set so the restarted call runs instead of being skipped.
        composer.restart(changedFlags or 1) { AppIconWithKeys(icon, showLabel, selected, enabled, modifier) }
    }
}
