/*
 * Sealed set of console tabs, each holding the string resource used for its label.
 */
package com.milanor.launchpad.ui.compose.classes

import com.milanor.launchpad.android.R

sealed class ConsoleTabs(val labelRes: Int) {
    data object Dashboard : ConsoleTabs(R.string.dashboard)
    data object LoginSummary : ConsoleTabs(R.string.login_summary)
}
