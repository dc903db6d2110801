/*
 * Renders one of two composables through a plain function with an explicit composer: id 0 draws a
 * LaunchpadButton that uses payload as its click callback, and any other id draws a PinDigit that
 * uses payload as the pin string and enabled as masked.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ButtonPinLambda(
    private val id: Int,
    private val number: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val payload: Any
) : Function2<Composer?, Int?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int?) {
        (@Composable {
        // payload must have the type its id expects, and the function-type cast cannot check
        // parameter types. composer must be non-null or the !! throws, and a null changed is
        // passed on as 0.
        when (id) {
            0 -> LaunchpadButton(
                    number,
                    modifier,
                    enabled,
                    onAction = payload as () -> Unit
                )
            else -> PinDigit(
                number,
                pinValue = payload as String,
                masked = enabled,
                modifier = modifier
            )
        }
        } as (Composer, Int) -> Unit)(composer!!, changed ?: 0)
    }
}
