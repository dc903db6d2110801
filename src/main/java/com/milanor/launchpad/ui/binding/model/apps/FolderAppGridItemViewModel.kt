/*
 * Grid variant of an app shown inside a folder: it opens its popup in the staggered style and,
 * unlike the list variant, takes a long-click callback.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.factory.PopupType

class FolderAppGridItemViewModel(
    item: AppModel,
    folder: AppModel,
    editMode: Boolean,
    itemClick: (AppModel) -> Unit,
    itemLongClick: (AppItemViewModel) -> Boolean,
    menuClick: (Action<AppActionType, AppModel>) -> Unit,
    popupCallback: (IBaseAppItemViewModel) -> Unit
) : FolderAppItemViewModel(item, folder, editMode, itemClick, menuClick, popupCallback), IAppGridItemViewModel {

    private val longClickListener = itemLongClick

    override fun getPopupType(): PopupType = PopupType.STAGGERED

    /**
     * Runs prepareLongClick first, then passes itself to the supplied callback and returns
     * whatever Boolean that callback answers.
     */
    override fun onLongClick(): Boolean {
        prepareLongClick()
        return longClickListener.invoke(this)
    }
}
