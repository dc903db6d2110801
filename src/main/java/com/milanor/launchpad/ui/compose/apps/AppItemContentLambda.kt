package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda for the grid (kind 0) or list (kind 1) app item.
class AppItemContentLambda private constructor(val menus: List<AppMenu>, val name: String, val icon: String, val enabled: Boolean, val visible: Boolean, val modifier: Modifier, val itemState: ItemState, val onClick: (AppMenuAction) -> Unit, val changedFlags: Int, val defaultFlags: Int, val kind: Int) : (Composer, Int) -> Unit {

    /**
     * The two public constructors take the same types and differ only in whether modifier or
     * itemState comes first. Modifier first selects the list item (kind 1).
     */
    constructor(menus: List<AppMenu>, name: String, icon: String, enabled: Boolean, visible: Boolean, modifier: Modifier, itemState: ItemState, onClick: (AppMenuAction) -> Unit, changedFlags: Int, defaultFlags: Int) : this(menus, name, icon, enabled, visible, modifier, itemState, onClick, changedFlags, defaultFlags, 1)

    /**
     * Putting itemState before modifier selects the grid item (kind 0).
     */
    constructor(menus: List<AppMenu>, name: String, icon: String, enabled: Boolean, visible: Boolean, itemState: ItemState, modifier: Modifier, onClick: (AppMenuAction) -> Unit, changedFlags: Int, defaultFlags: Int) : this(menus, name, icon, enabled, visible, modifier, itemState, onClick, changedFlags, defaultFlags, 0)

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The arguments follow AppGridItem's own order, with the flags first, not the field
            // order.
            0 -> AppGridItem(updateChangedFlags(changedFlags or 1), defaultFlags, composer, modifier, itemState, name, icon, menus, onClick, enabled, visible)
            else -> AppListItem(updateChangedFlags(changedFlags or 1), defaultFlags, composer, modifier, itemState, name, icon, menus, onClick, enabled, visible)
        }
    }
}
