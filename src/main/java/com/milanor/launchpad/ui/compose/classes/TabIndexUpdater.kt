package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.MutableIntState

/** Stores the position of [tab] among the console tabs in [indexState]. */
class TabIndexUpdater(
        private val tab: ConsoleTabs,
        private val indexState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Leaves -1 when tab is not in consoleTabs.
        indexState.intValue = consoleTabs.indexOf(tab)
    }
}
