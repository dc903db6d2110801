/*
 * Supplies the menu options for an app shown as a grid item: edit and delete entries gated by the
 * app's editable and deletable flags, followed by whatever the parent class offers.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel

class AppGridItemViewModel(
    model: AppModel,
    canReport: Boolean,
    clickHandler: (BaseAppItemViewModel) -> Unit,
    onAction: (Action<AppActionType, AppModel>) -> Unit
) : AppItemViewModel(model, canReport, clickHandler, onAction) {

    /**
     * The list is rebuilt on every read, so it reflects the app's current flags, and each entry
     * routes its click through optionClickHandler.
     */
    override val options: List<IMenuItemViewModel<AppActionType>>
        get() {
            val options = mutableListOf<IMenuItemViewModel<AppActionType>>()

            options.apply {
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

                // Inherited options go last, so grid-specific actions appear first in the menu.
                val superOptions = super.options
                addAll(superOptions)
            }

            return options
        }

}
