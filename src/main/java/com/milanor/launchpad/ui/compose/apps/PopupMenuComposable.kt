package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event

// Recomposition callback for the popup menu.
class PopupMenuComposable(
    val menus: List<Any>,
    val modifier: Modifier,
    val state: PopupState,
    val onEvent: (Event) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored. The saved changed bits are replayed with the lowest bit set,
     * and defaults is kept as is so omitted parameters stay defaulted.
     */
    override fun invoke(composer: Composer, flags: Int) {
        PopupMenu(menus,
            modifier,
            state,
            onEvent,
            composer,
            updateChangedFlags(changed or 1),
            defaults)
    }
}
