/*
 * A semantics block that applies value either as the state description or as the label of a click
 * action, depending on kind.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The internal constructor means only this module creates instances.
 */
class SemanticsPropertySetter internal constructor(
    val value: String,
    val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Kinds 0 and 2, and any other unlisted value, all call onClick with a null action. Only
        // kind 1 sets stateDescription.
        when (this.kind) {
            0 -> {
                // The click action gets value as its label and a null action lambda.
                it.onClick(
                    this.value,
                    null
                )
            }

            1 -> {
                it.stateDescription = value
            }

            2 -> {
                it.onClick(
                    this.value,
                    null
                )
            }

            else -> {
                it.onClick(
                    this.value,
                    null
                )
            }
        }
    }
}
