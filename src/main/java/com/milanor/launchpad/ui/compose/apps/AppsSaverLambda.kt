package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.saveable.SaverScope

import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel

/** Saver functions for the apps screen states, plus the manage-folder item key, chosen by [index]. */
class AppsSaverLambda(val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Stores width, then height. A restore must read them in that order. The SaverScope goes
     * unused.
     */
    fun saveAppsState(listSaver: SaverScope, appsState: AppsState): List<Any?> {
        return listOf(appsState.currentWidth.value, appsState.currentHeight.value)
    }

    /**
     * index 0 saves AppsState, 1 saves ItemState, 2 gives the item id as the key, and anything
     * else saves PopupState.
     */
    override fun invoke(receiver: Any?, value: Any?): Any? {
        return when (index) {
            0 -> saveAppsState(receiver as SaverScope, value as AppsState)
            1 -> saveItemState(receiver as SaverScope, value as ItemState)
            // key of a manage-folder item: (index, item) -> id
            2 -> (value as IManageFolderItemViewModel).id
            else -> savePopupState(receiver as SaverScope, value as PopupState)
        }
    }

    /**
     * Order is pressed, selected, then expanded. A restore must read them in that order.
     */
    fun saveItemState(listSaver: SaverScope, itemState: ItemState): List<Any?> {
        return listOf(itemState.pressed.value, itemState.selected.value, itemState.expanded.value)
    }

    fun savePopupState(listSaver: SaverScope, popupState: PopupState): List<Any?> {
        return listOf(popupState.expanded.value)
    }
}
