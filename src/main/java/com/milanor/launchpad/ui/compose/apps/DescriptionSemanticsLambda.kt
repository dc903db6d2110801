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
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * receiver must be a SemanticsPropertyReceiver, or the cast throws.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as SemanticsPropertyReceiver).stateDescription = stateDescription
                receiver.onClick(contentDescription, null)
                Unit
            }

            1 -> {
                (receiver as SemanticsPropertyReceiver).stateDescription = stateDescription
                receiver.onClick(contentDescription, null)
                Unit
            }

            else -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = stateDescription
                receiver.stateDescription = contentDescription
                Unit
            }
        }
    }
}
