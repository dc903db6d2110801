/*
 * Stores a measured height or sets accessibility semantics, depending on `kind`. Kinds 0 and 1 run
 * identical code: they turn the layout's pixel height into Dp with the captured Density and write
 * it to the captured state. Any other kind labels a semantics node. Each kind needs matching
 * argument types, or a cast throws ClassCastException.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

public class DensityHeightAction(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : (Any?) -> Any? {
  public override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val density = first as Density
        val heightDp = second as MutableState<Dp>
        val layoutCoordinates = p1 as LayoutCoordinates
        // The conversion goes through `density`. For example, 300 px at density 2.0 becomes
        // 150.dp.
        heightDp.value = with(density) { layoutCoordinates.size.height.toDp() }
      }
      1 -> {
        val density = first as Density
        val heightDp = second as MutableState<Dp>
        val layoutCoordinates = p1 as LayoutCoordinates
        heightDp.value = with(density) { layoutCoordinates.size.height.toDp() }
      }
      else -> {
        val cardContentDescription = first as String
        val onClickDescription = second as String
        val semantics = p1 as SemanticsPropertyReceiver
        semantics.contentDescription = cardContentDescription
        // No action lambda is passed, so this call supplies only the click label.
        semantics.onClick(onClickDescription, null)
      }
    }
  }
}
