package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier

/**
 * Holds one size, fixed at construction, and passes it with each incoming modifier to SizeKt.s.
 */
class SizeModifierLambda(
    @JvmField val size: Float,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return SizeKt.s(size, modifier)
    }
}
