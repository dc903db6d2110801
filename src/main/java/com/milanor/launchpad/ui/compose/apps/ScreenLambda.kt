package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.forgot_password.EmailSuccessContent

/**
 * viewModel2 picks the screen: 0 is FolderApp, 1 is MyApps, and anything else is
 * EmailSuccessContent. The two Any? fields must hold the types that screen casts to, or invoke
 * throws.
 */
class ScreenLambda(
    val folderApp: Any?,
    val viewModel: Int,
    val viewModel2: Int,
    val lambdaApps: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * value1 must be the Composer and value2 is ignored. Bit 0 of viewModel is set before it is
     * passed as the changed flags.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val i = this.viewModel
        val function1 = this.lambdaApps
        val viewModel5 = this.folderApp
        when (this.viewModel2) {
            0 -> {
                (value1 as Composer).restart(i or 1) { FolderApp(
                    viewModel5 as FolderAppViewModel,
                    function1 as IFavoritesViewModel
                ) }
            }

            1 -> {
                (value1 as Composer).restart(i or 1) { MyApps(
                    viewModel5 as IMyAppsViewModel,
                    function1 as IFavoritesViewModel
                ) }
            }

            else -> {
                (value1 as Composer).restart(i or 1) { EmailSuccessContent(
                    viewModel5 as String,
                    function1 as (Event) -> Unit
                ) }
            }
        }
        return Unit
    }
}
