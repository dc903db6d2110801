/*
 * Holds three untyped arguments and a kind so that invoke can call one of four composables through
 * composer.restart. Each argument is cast to the type the chosen composable needs, so whoever
 * builds this must pair kind with arguments of matching types.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.classes.DateItem
import java.util.Date

// Restart lambda; kind selects which composable is recomposed with the captured arguments.
class AppsContentLambda(val argument: Any?, val secondArgument: Any?, val thirdArgument: Any?, val changedFlags: Int, val defaultFlags: Int, val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        composer.restart(changedFlags or 1) { when (kind) {
            // A wrong argument type for the kind makes the cast throw during recomposition, not
            // when the lambda is built.
            0 -> AppGridItem((argument as IAppItemViewModel), (secondArgument as Modifier), (thirdArgument as ItemState))
            1 -> Apps((argument as IAppsViewModel), (secondArgument as IFavoritesViewModel), (thirdArgument as AppsState))
            // Any kind other than 0, 1 or 2, such as 3 or -1, falls to the DateItem branch.
            2 -> FolderGridItem((argument as IFolderItemViewModel), (secondArgument as Modifier), (thirdArgument as ItemState))
            else -> DateItem((argument as Date), (secondArgument as Modifier), (thirdArgument as ((Date) -> Unit)))
        } }
    }
}
