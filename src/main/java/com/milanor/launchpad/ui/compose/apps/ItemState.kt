/*
 * Keeps observable pressed and selected flags alongside PopupState's expanded flag. The saver
 * turns all three into a list of Booleans and rebuilds the state from that list.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class ItemState(
    pressed: Boolean,
    selected: Boolean,
    expanded: Boolean,
) : PopupState(expanded) {
    val pressed = mutableStateOf(pressed)
    val selected = mutableStateOf(selected)

    companion object {
        // Restore reads by position, so it must match the save order: index 0 is pressed, 1 is
        // selected and 2 is expanded. A list in any other shape fails the casts.
        val listSaver = listSaver<ItemState, Any>(
            save = {
                listOf(
                    it.pressed.value,
                    it.selected.value,
                    it.expanded.value,
                )
            },
            restore = {
                ItemState(
                    pressed = it[0] as Boolean,
                    selected = it[1] as Boolean,
                    expanded = it[2] as Boolean,
                )
            }
        )
    }
}
