package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.forgot_password.EmailSuccessContent

/**
 * kind picks the screen: 0 is FolderApp, 1 is MyApps, and anything else is
 * EmailSuccessContent. The two Any? fields must hold the types that screen casts to, or invoke
 * throws.
 */
class ScreenLambda(
    val model: Any?,
    val changed: Int,
    val kind: Int,
    val favoritesOrOnEvent: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * value1 must be the Composer and value2 is ignored. Bit 0 of changed is set before it is
     * passed as the changed flags.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        when (this.kind) {
            0 -> {
                (value1 as Composer).restart(changed or 1) { FolderApp(
                    model as FolderAppViewModel,
                    favoritesOrOnEvent as IFavoritesViewModel
                ) }
            }

            1 -> {
                (value1 as Composer).restart(changed or 1) { MyApps(
                    model as IMyAppsViewModel,
                    favoritesOrOnEvent as IFavoritesViewModel
                ) }
            }

            else -> {
                (value1 as Composer).restart(changed or 1) { EmailSuccessContent(
                    model as String,
                    favoritesOrOnEvent as (Event) -> Unit
                ) }
            }
        }
        return Unit
    }
}
