/*
 * Kinds 0 to 5 only cast the argument and return Unit: kind 3 expects an Event and the rest expect
 * a semantics receiver. Kinds 6 and 7 return the Int unchanged, and all other kinds return its
 * negation.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.milanor.authentication.ui.event.base.Event

public class SemanticsEventAction(
    public val kind: Int,
) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
      1 -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
      2 -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
      3 -> {
        p1 as Event
        Unit
      }
      4 -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
      5 -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
      6 -> (p1 as Int)
      7 -> (p1 as Int)
      // For example, 5 becomes -5, and Int.MIN_VALUE negates to itself through overflow.
      8 -> -(p1 as Int)
      else -> -(p1 as Int)
    }
  }
}
