package com.milanor.launchpad.ui.compose.apps

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Kinds 0 and 1 make the same two calls. Any other kind sets contentDescription from stateDescription and
 * stateDescription from contentDescription, so the two strings swap roles.
 */
class DescriptionSemanticsLambda(
    val stateDescription: String,
    val contentDescription: String,
    val lazyItemScopeKind: Int
) : Function1<Any?, Any?> {

    /**
     * event must be a SemanticsPropertyReceiver, or the cast throws.
     */
    override fun invoke(event: Any?): Any? {
        return when (lazyItemScopeKind) {
            0 -> {
                (event as SemanticsPropertyReceiver).stateDescription = stateDescription
                event.onClick(contentDescription, null)
                Unit
            }

            1 -> {
                (event as SemanticsPropertyReceiver).stateDescription = stateDescription
                event.onClick(contentDescription, null)
                Unit
            }

            else -> {
                (event as SemanticsPropertyReceiver).contentDescription = stateDescription
                event.stateDescription = contentDescription
                Unit
            }
        }
    }
}
