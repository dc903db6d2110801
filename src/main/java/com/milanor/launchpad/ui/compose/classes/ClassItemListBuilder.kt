package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import com.milanor.launchpad.ui.binding.model.classes.IExtendedClassItemViewModel

/** Builds the student row of a class item (kind 0) or sets toggle semantics. */
class ClassItemListBuilder(
        private val kind: Int,
        private val first: Any,
        private val second: Any
) : (Any) -> Unit {
    /**
     * The kind decides how receiver is cast. Kind 0 needs a LazyListScope and any other kind a
     * SemanticsPropertyReceiver; otherwise a ClassCastException is thrown.
     */
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val model = first as IExtendedClassItemViewModel
                val scope = second as RowScope

                receiver as LazyListScope

                val list = model.students

                @Suppress("UNCHECKED_CAST")
                val itemContent =
                        composableLambdaInstance(
                                -632812321,
                                true,
                                ExtendedClassItemContent(list, scope)
                        ) as @Composable LazyItemScope.(Int) -> Unit

                // The null key slot leaves items keyed by position. ExtendedClassItemKeys goes
                // into the content-type slot. An empty students list adds no rows.
                receiver.items(list.size, null, ExtendedClassItemKeys(list), itemContent)
            }
            else -> {
                val label = first as String

                val onClickLabel = second as String

                receiver as SemanticsPropertyReceiver

                receiver.stateDescription = label
                // A null action sets only the click label, so the element announces onClickLabel
                // without a handler from here.
                receiver.onClick(label = onClickLabel, action = null)
            }
        }
    }
}
