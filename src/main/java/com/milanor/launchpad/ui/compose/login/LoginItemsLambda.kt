package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.model.ITwoFactorItemViewModel
import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.ui.compose.login.two_factor.ImageTwoFactorScreen

/** Restart lambda that re-invokes one of the login item list composables. */
internal class LoginItemsLambda(
    private val changedFlags: Int,
    private val caseIndex: Int,
    private val items: List<Any?>,
) : Function2<Composer?, Int, Unit> {

    /**
     * The flags passed in on recomposition are ignored; the call runs through a composable
     * lambda.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        // The list casts are unchecked. Any index other than 0 or 1 treats items as two-factor image
        // items, and a wrong element type fails only when an element is read.
        when (caseIndex) {
            0 -> (@Composable { AlternativeLoginItems(
                items as List<ILoginItemViewModel>,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)

            1 -> (@Composable { PrimaryLoginItems(
                items as List<ILoginItemViewModel>,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)

            else -> (@Composable { ImageTwoFactorScreen(
                items as List<ITwoFactorItemViewModel>,
            ) } as (Composer, Int) -> Unit)(composer!!, 1)
        }
    }
}
