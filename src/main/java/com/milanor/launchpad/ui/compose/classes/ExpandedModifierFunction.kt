/*
 * Picks a modifier chain from the shared expanded flag each time it is applied.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.compose.thenIf

/** Sizes the modifier while expanded and gives it the full row weight otherwise. */
class ExpandedModifierFunction(
        private val expandedState: MutableState<Boolean>,
        private val weight: Float,
        private val scope: RowScope
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        val isExpanded = expandedState.value

        // When expanded, SizeModifierLambda(weight) is used; otherwise RowWeightOrCheckedChange
        // kind 1 adds weight(1f, fill = true) in the captured row scope.
        return modifier.thenIf(
                isExpanded,
                SizeModifierLambda(weight),
                RowWeightOrCheckedChange(scope, 1) as (Modifier) -> Modifier
        )
    }
}
