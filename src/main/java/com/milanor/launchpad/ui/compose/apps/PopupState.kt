/*
 * Holds a popup's expanded flag as Compose state, exposed directly and through the delegated
 * expandedState, and Saver stores that flag as a one-element list and restores it from index 0.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

open class PopupState(expanded: Boolean) {
    val expanded = mutableStateOf(expanded)

    var expandedState: Boolean by this.expanded

    companion object {
        val Saver = listSaver<PopupState, Boolean>(
                save = { listOf(it.expanded.value) },
                restore = {
                    PopupState(expanded = it[0])
                }
        )
    }
}
