/*
 * Draws the end-sessions confirmation text as composable content with no receiver. When
 * composition may skip it, it jumps to its group end. Otherwise it reads the string resource and
 * emits a Text. A null composer throws at the non-null assertion.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

internal object EndSessionsConfirmationLambda : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xB == 2) && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable {
            val label = stringResource(R.string.end_sessions_confirmation)
            Text(
                label,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)
        }
    }
}
