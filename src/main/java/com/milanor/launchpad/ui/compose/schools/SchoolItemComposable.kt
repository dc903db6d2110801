package com.milanor.launchpad.ui.compose.schools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
    // The restarted call runs through a composable lambda; schoolId holds the packed card color.
    (@Composable { SchoolItemCard(logoUrl, Color(schoolId.toULong()), title, info, detailPair as Pair<Int, String>?,
        measurementSystem, onEvent, modifier) } as (Composer, Int) -> Unit)(p1 as Composer, 1)
    return Unit
  }
}
