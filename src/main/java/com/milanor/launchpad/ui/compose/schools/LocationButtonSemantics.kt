/*
 * Attaches fixed accessibility text to a button's semantics node. All three strings come in
 * through the constructor, and each call writes the same three values to whatever receiver it is
 * given.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription

public class LocationButtonSemantics(
    public val contentDescription: String,
    public val stateDescription: String,
    public val onClickDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Gives the button its spoken description and state, and labels its click action.
   */
  public override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = this.contentDescription
    semantics.stateDescription = this.stateDescription
    // No action lambda is passed here, so this call sets only the label of the click action.
    semantics.onClick(this.onClickDescription, null)
  }
}
