/*
 * Holds a minimum width and height as observable Dp state, plus a saver that keeps both values
 * across recreation.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.unit.Dp

class AppsState(minWidth: Float, minHeight: Float) {
     val minWidth = mutableStateOf(Dp(minWidth))
     val minHeight = mutableStateOf(Dp(minHeight))
     /**
      * currentWidth and currentHeight are the same MutableState objects as minWidth and minHeight,
      * so a write through either name changes both.
      */
     val currentWidth = this.minWidth
     val currentHeight = this.minHeight

    companion object {
        /**
         * The values are saved as [width, height] and restored by index, so the save order and
         * restore order must match.
         */
        val stateSaver = listSaver<AppsState, Any>(
            save = {
                listOf(
                    it.minWidth.value.value,
                    it.minHeight.value.value,
                )
            },
            restore = {
                AppsState(
                    minWidth = it[0] as Float,
                    minHeight = it[1] as Float
                )
            }
        )
    }
}
