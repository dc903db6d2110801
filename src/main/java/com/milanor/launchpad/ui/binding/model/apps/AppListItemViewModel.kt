/*
 * Supplies the menu options for an app shown as a list item: a move-to-folder entry, then edit and
 * delete when the app allows them, then the parent's options.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel

class AppListItemViewModel(
    model: AppModel,
    canReport: Boolean,
    clickHandler: (BaseAppItemViewModel) -> Unit,
    onAction: (Action<AppActionType, AppModel>) -> Unit
) : AppItemViewModel(model, canReport, clickHandler, onAction) {

    override val options: List<IMenuItemViewModel<AppActionType>>
        get() {
            val options = mutableListOf<IMenuItemViewModel<AppActionType>>()

            options.apply {
                // MOVE is added unconditionally, unlike in the grid item, so every list item's
                // menu starts with it.
                add(MenuItemViewModel(
                    AppActionType.MOVE,
                    R.string.move_to_folder,
                    R.drawable.ic_move_folder,
                    optionClickHandler
                ))

                // Edit and delete depend on the app's editable and deletable flags as read at the
                // moment options is accessed.
                if (app.editable)
                    add(MenuItemViewModel(
                        AppActionType.EDIT,
                        R.string.edit_application,
                        R.drawable.ic_edit,
                        optionClickHandler
                    ))

                if (app.deletable)
                    add(MenuItemViewModel(
                        AppActionType.DELETE,
                        R.string.delete_application,
                        R.drawable.ic_delete,
                        optionClickHandler
                    ))

                // Inherited options are appended last, after the list-specific entries.
                val superOptions = super.options
                addAll(superOptions)
            }

            return options
        }

}
