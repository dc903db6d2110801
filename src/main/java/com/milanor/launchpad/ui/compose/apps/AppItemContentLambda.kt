/*
 * Stores one app item's arguments so invoke can pass them back unchanged through composer.restart.
 * The public constructor used fixes kind, and kind alone decides between the grid and list
 * composables; both read the same fields, only in a different argument order.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import androidx.compose.ui.Modifier

// Restart lambda for the grid (kind 0) or list (kind 1) app item.
class AppItemContentLambda private constructor(val menus: List<IMenuItemViewModel<AppActionType>>, val name: String, val icon: String, val enabled: Boolean, val visible: Boolean, val modifier: Modifier, val itemState: ItemState, val onClick: (Event) -> Unit, val changedFlags: Int, val defaultFlags: Int, val kind: Int) : (Composer, Int) -> Unit {

    /**
     * With modifier before itemState, matching AppListItem's order, this constructor selects kind
     * 1.
     */
    constructor(menus: List<IMenuItemViewModel<AppActionType>>, name: String, icon: String, enabled: Boolean, visible: Boolean, modifier: Modifier, itemState: ItemState, onClick: (Event) -> Unit, changedFlags: Int, defaultFlags: Int) : this(menus, name, icon, enabled, visible, modifier, itemState, onClick, changedFlags, defaultFlags, 1)

    /**
     * The parameter types are the same but itemState comes before modifier, matching AppGridItem,
     * so kind 0 is selected; only this order tells the two overloads apart.
     */
    constructor(menus: List<IMenuItemViewModel<AppActionType>>, name: String, icon: String, enabled: Boolean, visible: Boolean, itemState: ItemState, modifier: Modifier, onClick: (Event) -> Unit, changedFlags: Int, defaultFlags: Int) : this(menus, name, icon, enabled, visible, modifier, itemState, onClick, changedFlags, defaultFlags, 0)

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> composer.restart(changedFlags or 1) { AppGridItem(menus, name, icon, enabled, visible, itemState, modifier, onClick) }
            else -> composer.restart(changedFlags or 1) { AppListItem(menus, name, icon, enabled, visible, modifier, itemState, onClick) }
        }
    }
}
