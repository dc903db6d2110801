/*
 * Performs one of two steps, chosen by kind. Kinds 0 and 1 both read a state description and a
 * click label and write them to a semantics receiver, the same settings ProfileItem applies to its
 * row. Any other kind reads layout coordinates and stores their height in a mutable state,
 * converted from pixels to Dp with the given density.
 */
package com.milanor.launchpad.ui.compose.drawer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Kinds 0 and 1 set item semantics; any other kind stores the measured height.
 */
class ProfileSemanticsAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function1<Any, Unit> {
    /**
     * The argument and both values are cast according to kind, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(semantics: Any) {
        when (kind) {
            0 -> {
                val stateDescription = first as String
                val itemTitle = second as String

                val semanticsReceiver = semantics as SemanticsPropertyReceiver
                semanticsReceiver.stateDescription = stateDescription
                semanticsReceiver.onClick(label = itemTitle, action = null)
            }

            1 -> {
                val stateDescription = first as String
                val itemTitle = second as String

                val semanticsReceiver = semantics as SemanticsPropertyReceiver
                semanticsReceiver.stateDescription = stateDescription
                semanticsReceiver.onClick(label = itemTitle, action = null)
            }

            else -> {
                val density = first as Density
                val itemHeight = second as MutableState<Dp>
                val coordinates = semantics as LayoutCoordinates
                // For example, a layout 150 pixels tall at density 2.5 stores 60.dp. Writing the
                // state notifies any composables that read it.
                itemHeight.value = with(density) { coordinates.size.height.toDp() }
            }
        }
    }
}
