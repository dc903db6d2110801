package com.milanor.launchpad.ui.compose.login

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that applies the captured description to the receiver. */
internal class SemanticsDescriptionLambda(
    private val description: String,
    private val caseIndex: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Every index except 4, 5 and 7 sets the description as contentDescription. Those three use it
        // as the onClick label, with a null action, instead.
        when (caseIndex) {
            0, 1, 2 -> receiver.contentDescription = description
            // Case 3 is the only case that also sets traversalIndex to -1.0f.
            3 -> {
                receiver.contentDescription = description
                receiver.traversalIndex = -1.0f
            }

            4, 5, 7 -> receiver.onClick(description, null)
            6, 8 -> receiver.contentDescription = description
            else -> receiver.contentDescription = description
        }
    }
}
