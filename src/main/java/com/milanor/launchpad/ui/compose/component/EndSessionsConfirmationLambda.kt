package com.milanor.launchpad.ui.compose.component

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import com.milanor.launchpad.android.R

/**
 * Body text of the end-sessions dialog. It takes no receiver, unlike the button labels, so it uses
 * the 0xB mask.
 */
internal object EndSessionsConfirmationLambda : Function2<Composer?, Int, Unit> {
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
            val label = StringResources_androidKt.a(R.string.end_sessions_confirmation, localComposer)
            TextKt.b(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                localComposer,
                0,
                0,
                131070,
            )
        }
    }
}
