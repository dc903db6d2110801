package com.milanor.launchpad.ui.compose.history

import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Picks endAction when isEndState is true, otherwise startAction, and sets it as the onClick label with a
 * null action; both kinds pass identical arguments.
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
                semantics.onClick(
                    if (isEndState) endAction else this.startAction,
                    null
                )
            }

            else -> {
                semantics.onClick(if (isEndState) endAction else this.startAction, null)
            }
        }
    }
}
