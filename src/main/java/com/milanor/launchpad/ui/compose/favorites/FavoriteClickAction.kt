/*
 * Runs one of four click branches chosen by kind, using a saved boolean and a target whose
 * expected type depends on that kind. Both public constructors only reorder their arguments into
 * the private one.
 */
package com.milanor.launchpad.ui.compose.favorites

import com.milanor.launchpad.ui.compose.apps.ItemState
import com.milanor.launchpad.ui.compose.apps.PopupState
import com.milanor.launchpad.ui.event.CheckedChange
import com.milanor.launchpad.ui.event.ExpandEvent

/** Shared click handler; [kind] selects which action is run against [target]. */
class FavoriteClickAction private constructor(
    private val kind: Int,
    private val checked: Boolean,
    private val target: Any,
) : Function0<Any> {
    constructor(kind: Int, target: Function1<*, *>, checked: Boolean) : this(kind, checked, target)

    constructor(checked: Boolean, target: Any, kind: Int) : this(kind, checked, target)

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val onEvent = this.target as (ExpandEvent) -> Unit
                // Kind 0 fires an expand event only when checked is false; with checked true the
                // click does nothing.
                if (!this.checked) {
                    onEvent(ExpandEvent())
                }
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 pass on the negation of checked, so a click toggles: checked true
                // sends false.
                val isChecked = !this.checked
                val onCheckedChanged = this.target as (Boolean) -> Unit
                onCheckedChanged(isChecked)
                return Unit
            }
            2 -> {
                val listEditMode = !this.checked
                val onEvent = this.target as (CheckedChange) -> Unit
                onEvent(CheckedChange(listEditMode))
                // Only kind 2 returns TRUE; every other branch returns Unit.
                return java.lang.Boolean.TRUE
            }
            else -> {
                val popupState: PopupState = this.target as ItemState
                // The remaining kinds need an ItemState target and open its popup only when
                // checked is true.
                if (this.checked) {
                    popupState.expanded.value = true
                }
                return Unit
            }
        }
    }
}
