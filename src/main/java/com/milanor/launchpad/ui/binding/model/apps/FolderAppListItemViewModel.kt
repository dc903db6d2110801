/*
 * List variant of an app shown inside a folder; it hands every constructor argument straight to
 * FolderAppItemViewModel and only sets the popup to the grouped style.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.factory.PopupType

class FolderAppListItemViewModel(
    item: AppModel,
    folder: AppModel,
    editMode: Boolean,
    itemClick: (AppModel) -> Unit,
    menuClick: (Action<AppActionType, AppModel>) -> Unit,
    popupCallback: (IBaseAppItemViewModel) -> Unit
) : FolderAppItemViewModel(item, folder, editMode, itemClick, menuClick, popupCallback), IAppListItemViewModel {

    override fun getPopupType(): PopupType = PopupType.GROUPED
}
