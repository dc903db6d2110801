/*
 * Draws the end-sessions dialog's negative label as row-scoped composable content. It takes a
 * RowScope so it can fill a row-scoped slot, but the body does not read the scope. When skipping
 * is allowed it jumps past its group. Otherwise it emits a Text with the no string.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

internal object EndSessionsNoLambda : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0X51 == 16) && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable {
            val label = stringResource(R.string.no)
            Text(
                label,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)
        }
    }
}
