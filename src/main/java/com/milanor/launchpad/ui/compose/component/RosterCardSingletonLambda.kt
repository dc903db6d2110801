package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import com.milanor.launchpad.android.R

/**
 * The card text comes from string resources, so it follows the device locale. It is read again
 * each time this lambda is not skipped.
 */
internal class RosterCardSingletonLambda : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val localComposer = composer
        val bitmask = changed
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((bitmask and 0xB == 2) && localComposer!!.h()) {
            localComposer.C()
        } else {
            RosterCard(
                StringResources_androidKt.a(R.string.no_roster_student_description, localComposer),
                null,
                localComposer,
                0,
                2,
            )
        }
    }
}
