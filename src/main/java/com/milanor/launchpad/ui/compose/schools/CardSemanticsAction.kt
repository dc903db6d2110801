/*
 * Implements a card's semantics block as a reusable function object. When invoked on a semantics
 * receiver, it sets the card's spoken description and registers two named custom accessibility
 * actions. Each action is backed by a NavigateEventAction built from its own index and the shared
 * onEvent callback.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions

import com.milanor.authentication.ui.event.base.Event

class CardSemanticsAction(
    private val cardContentDescription: String,
    private val loginHereText: String,
    private val useQuickCardText: String,
    private val onEvent: (Event) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            contentDescription = cardContentDescription
            // The loginHereText label is paired with index 0 and the useQuickCardText label with
            // index 1, and both actions share the same onEvent callback.
            customActions = listOf(
                CustomAccessibilityAction(
                    loginHereText,
                    NavigateEventAction(0, onEvent) as () -> Boolean,
                ),
                CustomAccessibilityAction(
                    useQuickCardText,
                    NavigateEventAction(1, onEvent) as () -> Boolean,
                ),
            )
        }
    }
}
