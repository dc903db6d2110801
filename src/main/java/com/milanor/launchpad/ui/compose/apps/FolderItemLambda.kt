/*
 * Holds the arguments for one folder item and redraws it as FolderGridItem or FolderListItem when
 * the Compose runtime calls it with a Composer. apps and menus are stored untyped and cast to
 * their view-model lists inside invoke. Those generic casts are unchecked, so a list with the
 * wrong element type is not caught there. Each restart passes changed with bit 0 set.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import androidx.compose.ui.Modifier

/**
 * The two public constructors differ only in the order of itemState and modifier, and that
 * order picks the layout. Modifier before ItemState gives 1 (FolderListItem); ItemState before
 * Modifier gives 0 (FolderGridItem). Swapping those arguments at a call site silently switches
 * layout.
 */
class FolderItemLambda private constructor(
    val apps: List<Any?>,
    val menus: List<Any?>,
    val name: String,
    val selected: Boolean,
    val modifier: Modifier,
    val itemState: ItemState,
    val onEvent: Function1<Any?, Any?>,
    val changed: Int,
    val changed2: Int,
    val delegateKind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores delegateKind 1, so invoke draws FolderListItem. That call passes modifier before
     * itemState, the same order as these parameters.
     */
    constructor(
        apps: List<Any?>,
        menus: List<Any?>,
        name: String,
        selected: Boolean,
        modifier: Modifier,
        itemState: ItemState,
        onEvent: Function1<Any?, Any?>,
        changed: Int,
        changed2: Int
    ) : this(apps, menus, name, selected, modifier, itemState, onEvent, changed, changed2, 1)

    /**
     * Stores delegateKind 0. The resulting fields are identical to the other constructor's, so
     * only delegateKind records which overload was called.
     */
    constructor(
        apps: List<Any?>,
        menus: List<Any?>,
        name: String,
        selected: Boolean,
        itemState: ItemState,
        modifier: Modifier,
        onEvent: Function1<Any?, Any?>,
        changed: Int,
        changed2: Int
    ) : this(apps, menus, name, selected, modifier, itemState, onEvent, changed, changed2, 0)

    /**
     * Both targets take identical arguments, and only delegateKind differs.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        // Any delegateKind other than 0 draws the list form. The public constructors only produce
        // 0 or 1.
        when (this.delegateKind) {
            0 -> {
                (value1 as Composer).restart(changed or 1) { FolderGridItem(
                    apps as List<ISubAppViewModel>,
                    menus as List<IMenuItemViewModel<AppActionType>>,
                    name,
                    this.selected,
                    this.itemState,
                    modifier,
                    this.onEvent as (Event) -> Unit
                ) }
            }

            else -> {
                (value1 as Composer).restart(changed or 1) { FolderListItem(
                    apps as List<ISubAppViewModel>,
                    menus as List<IMenuItemViewModel<AppActionType>>,
                    name,
                    this.selected,
                    modifier,
                    this.itemState,
                    this.onEvent as (Event) -> Unit
                ) }
            }
        }
        // Unit is returned from both branches, so the caller gets no value back from the redraw.
        return Unit
    }
}
