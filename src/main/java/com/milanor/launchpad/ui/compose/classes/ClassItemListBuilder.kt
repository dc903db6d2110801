/*
 * Fills either a lazy list or a semantics block, chosen by kind when the builder is made. With
 * kind 0 it adds one rounded card per app icon of the class item model to the LazyListScope
 * receiver, aligned by baseline within the captured RowScope. Any other kind writes a state
 * description and click label onto a SemanticsPropertyReceiver. first, second and the receiver are
 * untyped, so their runtime types must match kind or a cast throws ClassCastException.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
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
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val model = first as IExtendedClassItemViewModel
                val scope = second as RowScope

                receiver as LazyListScope

                val list = model.appIcons

                // The icon list is read once, when the builder runs, and rows index into it by
                // position from 0 to list.size - 1.
                val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
                    with(scope) {
                        Card(modifier = Modifier.alignByBaseline().size(55.dp), shape = RoundedCornerShape(35.dp)) {
                            // The image model is given as a lambda, and the empty failure slot
                            // draws nothing in the card when loading fails.
                            GlideImage(imageModel = { list[index] }, modifier = Modifier.fillMaxWidth(1f), failure = { })
                        }
                    }
                }

                // The null key slot leaves items keyed by position, and every row has the null
                // content type. An empty appIcons list adds no rows.
                receiver.items(list.size, null, { null }, itemContent)
            }
            else -> {
                val label = first as String

                val onClickLabel = second as String

                receiver as SemanticsPropertyReceiver

                receiver.stateDescription = label
                // A null action sets only the click label, with no click handler added here.
                receiver.onClick(label = onClickLabel, action = null)
            }
        }
    }
}
