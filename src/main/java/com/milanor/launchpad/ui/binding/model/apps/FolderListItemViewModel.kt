/*
 * List variant of a folder entry, with the grouped popup style and a stricter draggable rule.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.factory.PopupType

class FolderListItemViewModel(
    item: AppModel,
    itemClick: (AppModel) -> Unit,
    menuClick: (Action<AppActionType, AppModel>) -> Unit,
    popupCallback: (IBaseAppItemViewModel) -> Unit
) : FolderItemViewModel(item, itemClick, menuClick, popupCallback) {

    override fun getPopupType(): PopupType = PopupType.GROUPED

    /**
     * Answers false while isDragging() is true, even when the base class would allow dragging.
     */
    override fun isDraggable(): Boolean = super.isDraggable() && !isDragging()
}
