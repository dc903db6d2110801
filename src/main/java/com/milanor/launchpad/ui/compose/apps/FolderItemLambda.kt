package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * The two public constructors differ only in the order of itemState and folderColors, and that
 * order picks the layout. Modifier before ItemState gives 1 (FolderListItem); ItemState before
 * Modifier gives 0 (folderGridItem). Swapping those arguments at a call site silently switches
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
                folderGridItem(
                    updateChangedFlags(i or 1),
                    this.changed2,
                    value1 as Composer,
                    imageUrls,
                    this.itemState,
                    description,
                    menuItems,
                    folderItems,
                    this.menuItems,
                    this.folderIcons
                )
            }

            else -> {
                FolderListItem(
                    updateChangedFlags(i or 1),
                    this.changed2,
                    value1 as Composer,
                    imageUrls,
                    this.itemState,
                    description,
                    menuItems,
                    folderItems,
                    this.menuItems,
                    this.folderIcons
                )
            }
        }
        return Unit
    }
}
