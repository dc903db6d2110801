package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel

/**
 * Row for an app shown inside a folder. Its menu adds folder-specific actions before the base
 * ones.
 */
class FolderAppItemViewModel(
    app : AppModel,
    val parentFolder: AppModel,
    enabled: Boolean,
    itemClick : (BaseAppItemViewModel) -> Unit,
    menuItemClick : (BaseAppItemViewModel) -> Unit
) : AppItemViewModel(app, enabled, itemClick, menuItemClick), IAppItemViewModel {
    /**
     * Menu order is: edit, remove from folder, delete, then the base favorite and report entries.
     */
    override val options : List<IMenuItemViewModel>
        get() = mutableListOf<IMenuItemViewModel>().also { items ->
            if (app.editable) items.add(
                MenuItemViewModel(
                    type = AppActionType.EDIT,
                    title = R.string.edit_application,
                    icon = R.drawable.ic_edit,
                    handler = optionClickHandler
                )
            )
            // A locked parent folder hides the remove action, though edit and delete still depend
            // only on the app.
            if (!parentFolder.isLocked) items.add(
                MenuItemViewModel(
                    type = AppActionType.REMOVE,
                    title = R.string.remove_from_folder,
                    icon = R.drawable.ic_remove_app,
                    handler = optionClickHandler
                )
            )
            if (app.deletable) items.add(
                MenuItemViewModel(
                    type = AppActionType.DELETE,
                    title = R.string.delete_application,
                    icon = R.drawable.ic_delete,
                    handler = optionClickHandler
                )
            )
            items.addAll(super.options)
        }
}
