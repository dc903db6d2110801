/*
 * Grid variant of a folder entry; it forwards its item, click handlers and popup callback to
 * FolderItemViewModel and opens its popup in the staggered style.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.factory.PopupType

class FolderGridItemViewModel(
    item: AppModel,
    itemClick: (AppModel) -> Unit,
    menuClick: (Action<AppActionType, AppModel>) -> Unit,
    popupCallback: (IBaseAppItemViewModel) -> Unit
) : FolderItemViewModel(item, itemClick, menuClick, popupCallback) {

    override fun getPopupType(): PopupType = PopupType.STAGGERED
}
