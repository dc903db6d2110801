/*
 * Adds one lazy-list item per stored element to the given LazyListScope, with the mode picking the
 * item content. Each item casts its element to the view-model type that mode expects and draws a
 * divider after it, so three elements give three dividers, the last one included, and an empty
 * list adds nothing.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.IExtendedStudentItemViewModel

class ItemsBuilderLambda(
    @JvmField val items: List<Any?>,
    @JvmField val mode: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Mode 0 fills the summary's dates row; any other mode fills the students list.
        when (mode) {
            0 -> {
                val count = items.size
                // Passed as the content-type argument, not as a key: it returns null for every
                // index, so all items share one type, and the null key argument leaves items
                // tracked by position.
                val keyResolver: (Int) -> Any? = { null }
                // An element of another type makes this cast throw ClassCastException when its
                // item is composed.
                val itemCallback: @Composable LazyItemScope.(Int) -> Unit = { DateItemScreen(items[it] as IDateItemViewModel); VerticalDivider() }
                scope.items(count, null, keyResolver, itemCallback)
            }
            else -> {
                val count = items.size
                val keyResolver: (Int) -> Any? = { null }
                val itemCallback: @Composable LazyItemScope.(Int) -> Unit = { ExtendedStudentItem(items[it] as IExtendedStudentItemViewModel); HorizontalDivider() }
                scope.items(count, null, keyResolver, itemCallback)
            }
        }
    }
}
