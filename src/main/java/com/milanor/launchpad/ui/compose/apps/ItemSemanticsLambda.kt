/*
 * Writes three captured strings into an item's semantics, for accessibility services to read.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription

/** Sets the accessibility description, state and click label of an item. */
class ItemSemanticsLambda(
    val name: String,
    val stateDescription: String,
    val actionDescription: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = name
        semantics.stateDescription = stateDescription
        // The action argument is null, so this call supplies the click label alone.
        semantics.onClick(actionDescription, null)
    }
}
