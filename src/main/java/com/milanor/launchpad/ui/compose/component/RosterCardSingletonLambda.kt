/*
 * Composable content with no receiver that shows a RosterCard whose text is the no-roster-student
 * description resource. The resource is read again on every composition that is not skipped. When
 * the inputs are unchanged and skipping is allowed, it jumps to its group end.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.milanor.launchpad.android.R

internal class RosterCardSingletonLambda : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xB == 2) && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { RosterCard(
                stringResource(R.string.no_roster_student_description),
            ) } as (Composer, Int) -> Unit)(composer!!, 1)
        }
    }
}
