/*
 * Kind 0 returns the captured string. Any other kind clears the captured text state to an empty
 * string and returns Unit.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.runtime.MutableState

public class InputTextAction(
    public val captured: Any?,
    public val kind: Int,
) : () -> Any? {
  public override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return captured as String
      }
      else -> {
        val inputText = captured as MutableState<String>
        inputText.value = ""
        return Unit
      }
    }
  }
}
