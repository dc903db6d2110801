package com.milanor.launchpad.ui.compose.login

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that applies the captured description to the receiver. */
internal class SemanticsDescriptionLambda(
    private val description: String,
    private val caseIndex: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Every index except 4, 5 and 7 calls l with the description. Those three call h with a
        // null third argument instead.
        when (caseIndex) {
            0, 1, 2 -> SemanticsPropertiesKt.l(receiver, description)
            // Case 3 is the only case that also calls w, passing -1.0f after l.
            3 -> {
                SemanticsPropertiesKt.l(receiver, description)
                SemanticsPropertiesKt.w(receiver, -1.0f)
            }

            4, 5, 7 -> SemanticsPropertiesKt.h(receiver, description, null)
            6, 8 -> SemanticsPropertiesKt.l(receiver, description)
            else -> SemanticsPropertiesKt.l(receiver, description)
        }
    }
}
