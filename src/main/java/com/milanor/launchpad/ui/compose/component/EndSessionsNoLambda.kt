package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import com.milanor.launchpad.android.R

/**
 * Label content for the decline button. The RowScope receiver is unused but is required by the
 * button's content shape.
 */
internal object EndSessionsNoLambda : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        val localComposer = composer
        val bitmask = changed
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((bitmask and 0X51 == 16) && localComposer!!.h()) {
            localComposer.C()
        } else {
            val label = StringResources_androidKt.a(R.string.no, localComposer)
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
