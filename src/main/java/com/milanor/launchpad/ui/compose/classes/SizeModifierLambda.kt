package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Holds one size, fixed at construction, and applies it to each incoming modifier with size.
 */
class SizeModifierLambda(
    @JvmField val size: Float,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.size(Dp(size))
    }
}
