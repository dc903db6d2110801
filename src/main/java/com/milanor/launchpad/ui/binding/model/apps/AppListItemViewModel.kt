package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel

class AppListItemViewModel(
    model: AppModel,
    canReport: Boolean,
    clickHandler: (AppModel) -> Unit,
    onAction: (Action<AppActionType, AppModel>) -> Unit
) : AppItemViewModel(model, canReport, clickHandler, onAction) {

    /**
     * The list is rebuilt on every read. MOVE always comes first, then EDIT and DELETE when the
     * app allows them. The base options are appended last, so they always follow this item's own
     * entries.
     */
    override val options: List<IMenuItemViewModel>
        get() {
            val options = mutableListOf<IMenuItemViewModel>()

            options.apply {
                add(MenuItemViewModel(
                    actionType = AppActionType.MOVE,
                    titleRes = R.string.move_to_folder,
                    imageRes = R.drawable.ic_move_folder,
                    onAction = optionClickHandler
                ))

                if (app.editable)
                    add(MenuItemViewModel(
                        actionType = AppActionType.EDIT,
                        titleRes = R.string.edit_application,
                        imageRes = R.drawable.ic_edit,
                        onAction = optionClickHandler
                    ))

                if (app.deletable)
                    add(MenuItemViewModel(
                        actionType = AppActionType.DELETE,
                        titleRes = R.string.delete_application,
                        imageRes = R.drawable.ic_delete,
                        onAction = optionClickHandler
                    ))

                val superOptions = super.options
                addAll(superOptions)
            }

            return options
        }

}
