package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.milanor.launchpad.ui.compose.login.two_factor.ImageTwoFactorGrid

/** Restart lambda that re-invokes one of the login item list composables. */
internal class LoginItemsLambda(
    private val changedFlags: Int,
    private val caseIndex: Int,
    private val items: List<Any?>,
) : Function2<Composer?, Int, Unit> {

    /**
     * The flags passed in on recomposition are ignored. The captured changedFlags, with bit 0x1
     * set, are forwarded instead.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        // The list casts are unchecked. Any index other than 0 or 1 treats items as strings, and a
        // wrong element type fails only when an element is read.
        when (caseIndex) {
            0 -> AlternativeLoginItems(
                items as List<AlternativeLoginItem>,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            1 -> PrimaryLoginItems(
                items as List<LoginItem>,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            else -> ImageTwoFactorGrid(
                items as List<String>,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )
        }
    }
}
