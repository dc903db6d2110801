package com.milanor.launchpad.ui.compose.schools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.utils.MeasurementSystem

/** Recomposes the school item with the captured arguments. */
public class SchoolItemComposable(
    public val logoUrl: String,
    public val schoolId: Long,
    public val title: String,
    public val info: String,
    public val detailPair: Pair<*, *>,
    public val measurementSystem: MeasurementSystem,
    public val onEvent: (Event) -> Unit,
    public val modifier: Modifier,
    public val changedFlags: Int,
    public val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * p1 is the Composer; p2 is not read.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // Setting the low bit of the changed flags makes the restarted call run again instead of
    // skipping. The default flags pass through unchanged, so defaulted parameters are resolved the
    // same way.
    SchoolItemCard(logoUrl, schoolId, title, info, detailPair,
        measurementSystem, onEvent, modifier, p1 as Composer, updateChangedFlags(changedFlags or 1),
        defaultFlags)
    return Unit
  }
}
