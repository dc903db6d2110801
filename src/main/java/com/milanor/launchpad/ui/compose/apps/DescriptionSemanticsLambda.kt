package com.milanor.launchpad.ui.compose.apps

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Kinds 0 and 1 make the same two calls. Any other kind calls l with stateDescription and u with
 * contentDescription, so the two strings swap roles.
 */
class DescriptionSemanticsLambda(
    val stateDescription: String,
    val contentDescription: String,
    val lazyItemScopeKind: Int
) : Function1<in Any?, Any?> {

    /**
     * event must be a SemanticsPropertyReceiver, or the cast throws.
     */
    override fun invoke(event: Any?): Any? {
        return when (lazyItemScopeKind) {
            0 -> {
                SemanticsPropertiesKt.u(event as SemanticsPropertyReceiver, stateDescription)
                SemanticsPropertiesKt.h(event, contentDescription, null)
                Unit
            }

            1 -> {
                SemanticsPropertiesKt.u(event as SemanticsPropertyReceiver, stateDescription)
                SemanticsPropertiesKt.h(event, contentDescription, null)
                Unit
            }

            else -> {
                SemanticsPropertiesKt.l(event as SemanticsPropertyReceiver, stateDescription)
                SemanticsPropertiesKt.u(event, contentDescription)
                Unit
            }
        }
    }
}
