package com.milanor.launchpad.ui.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription

class OptionalSemanticsSetter(
    val text: String?,
    val condition: Int?
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // condition is only checked against null and its value is never read. Whenever it is
        // non-null, text must be non-null or the !! throws.
        if (condition != null) receiver.setContentDescription(text!!)
    }
}
