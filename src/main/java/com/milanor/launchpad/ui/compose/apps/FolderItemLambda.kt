package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import androidx.compose.ui.Modifier

/**
 * The two public constructors differ only in the order of itemState and folderColors, and that
 * order picks the layout. Modifier before ItemState gives 1 (FolderListItem); ItemState before
 * Modifier gives 0 (FolderGridItem). Swapping those arguments at a call site silently switches
 * layout.
 */
class FolderItemLambda private constructor(
    val apps: List<Any?>,
    val menus: List<Any?>,
    val name: String,
    val folderIcons: Boolean,
    val folderColors: Modifier,
    val itemState: ItemState,
    val menuItems: Function1<Any?, Any?>,
    val folderIconList: Int,
    val changed2: Int,
    val delegateKind: Int
) : Function2<Any?, Any?, Any?> {

    constructor(
        apps: List<Any?>,
        menus: List<Any?>,
        name: String,
        folderIcons: Boolean,
        folderColors: Modifier,
        itemState: ItemState,
        menuItems: Function1<Any?, Any?>,
        folderIconList: Int,
        changed2: Int
    ) : this(apps, menus, name, folderIcons, folderColors, itemState, menuItems, folderIconList, changed2, 1)

    constructor(
        apps: List<Any?>,
        menus: List<Any?>,
        name: String,
        folderIcons: Boolean,
        itemState: ItemState,
        folderColors: Modifier,
        menuItems: Function1<Any?, Any?>,
        folderIconList: Int,
        changed2: Int
    ) : this(apps, menus, name, folderIcons, folderColors, itemState, menuItems, folderIconList, changed2, 0)

    /**
     * Both targets take identical arguments, and only delegateKind differs. The local menuItems
     * holds apps and folderItems holds menus, while the field menuItems is passed separately.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val i = this.folderIconList
        val description = this.name
        val imageUrls = this.folderColors
        val menuItems = this.apps

        val folderItems = this.menus
        when (this.delegateKind) {
            0 -> {
                (value1 as Composer).restart(i or 1) { FolderGridItem(
                    menuItems as List<ISubAppViewModel>,
                    folderItems as List<IMenuItemViewModel<AppActionType>>,
                    description,
                    this.folderIcons,
                    this.itemState,
                    imageUrls,
                    this.menuItems as (Event) -> Unit
                ) }
            }

            else -> {
                (value1 as Composer).restart(i or 1) { FolderListItem(
                    menuItems as List<ISubAppViewModel>,
                    folderItems as List<IMenuItemViewModel<AppActionType>>,
                    description,
                    this.folderIcons,
                    imageUrls,
                    this.itemState,
                    this.menuItems as (Event) -> Unit
                ) }
            }
        }
        return Unit
    }
}
