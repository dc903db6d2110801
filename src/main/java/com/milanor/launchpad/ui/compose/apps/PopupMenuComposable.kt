package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import androidx.compose.ui.Modifier

// Recomposition callback for the popup menu.
class PopupMenuComposable(
    val menus: List<Any>,
    val modifier: Modifier,
    val state: PopupState,
    val onEvent: (IMenuItemViewModel<*>) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored. The saved changed bits are replayed with the lowest bit set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        composer.restart(changed or 1) { PopupMenu(menus as List<IMenuItemViewModel<*>>,
            modifier,
            state,
            onEvent) }
    }
}
