/*
 * Serves two uses, chosen by kind: as a modifier transform it adds weight(1f, fill = true) within
 * the captured RowScope, and otherwise it wraps a Boolean in CheckedChange and passes it to the
 * captured handler.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.event.CheckedChange

/** Applies a full row weight to a modifier (kinds 0 and 1) or forwards a checked change. */
class RowWeightOrCheckedChange(private val target: Any, private val kind: Int) :
        (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when (kind) {
            0,
            1 -> {
                val scope = target as RowScope

                input as Modifier

                with(scope) { input.weight(1f, true) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onChange = target as (CheckedChange) -> Unit

                val isChecked = input as Boolean

                // The handler's Unit result is returned as the Any value.
                onChange(CheckedChange(isChecked))
            }
        }
    }
}
