/*
 * Composable content with no receiver that shows ErrorMessage with a fixed no-results message and
 * a true flag. When nothing changed and skipping is allowed, it skips to its group end instead.
 * Being a class, each instance is separate, unlike the object lambdas beside it.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ErrorSingletonLambda : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xB == 2) && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { ErrorMessage(
                "Sorry, we did not find any results for \n\u201dgoogle drive\u201d.",
                true,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)
        }
    }
}
