/*
 * Sets the semantics traversalIndex to -1, so accessibility traversal reaches this node before
 * siblings left at the default 0.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

class InvisibleSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = -1.0f
    }
}
