package com.milanor.launchpad.ui.compose.history

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Picks endAction when isEndState is true, otherwise startAction, and passes it with a null third
 * argument; both kinds pass identical arguments.
 */
class SemanticsActionSetter(
    private val kind: Int,
    private val endAction: String,
    private val startAction: String,
    private val isEndState: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                SemanticsPropertiesKt.h(
                    semantics,
                    if (isEndState) endAction else this.startAction,
                    null
                )
            }

            else -> {
                SemanticsPropertiesKt.h(semantics, if (isEndState) endAction else this.startAction, null)
            }
        }
    }
}
