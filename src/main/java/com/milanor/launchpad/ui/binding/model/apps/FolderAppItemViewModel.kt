/*
 * A list item for an app that sits inside a folder. It keeps the parent folder so that its menu
 * can add folder-specific entries ahead of the ones its parent class offers.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel

open class FolderAppItemViewModel(
    app : AppModel,
    val parentFolder: AppModel,
    enabled: Boolean,
    itemClick : (BaseAppItemViewModel) -> Unit,
    menuItemClick : (Action<AppActionType, AppModel>) -> Unit
) : AppItemViewModel(app, enabled, itemClick, menuItemClick), IAppItemViewModel {
    /**
     * Entries are added in a fixed order: EDIT if the app is editable, REMOVE if the parent folder
     * is not locked, DELETE if the app is deletable, then super's options. For example, an
     * editable app in a locked folder that cannot be deleted gets EDIT followed by super's list.
     */
    override val options : List<IMenuItemViewModel<AppActionType>>
        get() = mutableListOf<IMenuItemViewModel<AppActionType>>().also { items ->
            if (app.editable) items.add(
                MenuItemViewModel(
                    AppActionType.EDIT,
                    R.string.edit_application,
                    R.drawable.ic_edit,
                    optionClickHandler
                )
            )
            if (!parentFolder.isLocked) items.add(
                MenuItemViewModel(
                    AppActionType.REMOVE,
                    R.string.remove_from_folder,
                    R.drawable.ic_remove_app,
                    optionClickHandler
                )
            )
            if (app.deletable) items.add(
                MenuItemViewModel(
                    AppActionType.DELETE,
                    R.string.delete_application,
                    R.drawable.ic_delete,
                    optionClickHandler
                )
            )
            items.addAll(super.options)
        }
}
