package com.milanor.launchpad.ui.compose.apps

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsPropertySetter internal constructor(
    val value: String,
    val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Kinds 0 and 2, and any other unlisted value, all call h with a null third argument. Only
        // kind 1 calls u.
        when (this.kind) {
            0 -> {
                SemanticsPropertiesKt.h(
                    it,
                    this.value,
                    null
                )
            }

            1 -> {
                SemanticsPropertiesKt.u(
                    it,
                    value
                )
            }

            2 -> {
                SemanticsPropertiesKt.h(
                    it,
                    this.value,
                    null
                )
            }

            else -> {
                SemanticsPropertiesKt.h(
                    it,
                    this.value,
                    null
                )
            }
        }
    }
}
