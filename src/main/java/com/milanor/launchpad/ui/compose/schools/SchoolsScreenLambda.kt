package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.itemsIndexed
import com.milanor.authentication.ui.model.school.ISchoolItemViewModel
import androidx.compose.ui.focus.FocusManager

public class SchoolsScreenLambda(
    public val captured: Any?,
    public val kind: Int,
) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val focusManager = captured as FocusManager
        p1 as KeyboardActionScope
        // Passing false asks for a non-forced focus clear, so the keyboard action dismisses focus.
        focusManager.clearFocus(false)
        return Unit
      }
      1 -> {
        val inputText = captured as MutableState<String>
        // p1 must be a String; each text change replaces the whole stored value.
        inputText.value = p1 as String
        return Unit
      }
      else -> {
        val schools = captured as List<ISchoolItemViewModel>
        val lazyListScope = p1 as LazyListScope
        // Without a key, items are identified by position, so reordering schools does not move
        // per-item state with them. Adds one lazy item per school; an empty list adds none.
        lazyListScope.itemsIndexed(items = schools) { _, item ->
            SchoolItem(school = item)
        }
        return Unit
      }
    }
  }
}
