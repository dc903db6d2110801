/*
 * Keeps the schools-content arguments so that invoking it with a Composer calls SchoolsContent
 * again with identical values. The item list is cast to ISchoolItemViewModel elements without a
 * check at call time, so a wrongly typed element fails later, where it is used.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.model.school.ISchoolItemViewModel
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event

/** Recomposes the schools content with the captured arguments. */
public class SchoolsScreenComposable(
    public val items: List<*>,
    public val isEnabled: Boolean,
    public val filter: String,
    public val isChecked: Boolean,
    public val isExpanded: Boolean,
    public val isVisible: Boolean,
    public val onEvent: (Event) -> Unit,
    public val modifier: Modifier,
    public val changedFlags: Int,
    public val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * `p1` must be a Composer or the cast throws. `p2` is never read, and the lambda always receives
   * 1 as its int argument.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // The restarted call runs through a composable lambda.
    (@Composable { SchoolsContent(items as List<ISchoolItemViewModel>, isEnabled, filter, isChecked, isExpanded, isVisible,
        onEvent, modifier) } as (Composer, Int) -> Unit)(p1 as Composer, 1)
    return Unit
  }
}
