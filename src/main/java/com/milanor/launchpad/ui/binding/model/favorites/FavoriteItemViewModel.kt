/*
 * Wraps one favorite app for the list and forwards user actions to the shared itemClick handler.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action

class FavoriteItemViewModel(
    app: AppModel,
    private val itemClick: (Action<FavoriteItemAction, AppModel>) -> Unit
) :
    FavoriteBaseItemViewModel<Action<FavoriteItemAction, AppModel>>(app), IFavoriteItemViewModel {

    override val name: String
        get() = app.name

    override fun onClose() {
        itemClick.invoke(
            Action(
                FavoriteItemAction.CLOSE,
                app
            )
        )
    }

    /**
     * update sends OPEN rather than refreshing anything; like onClose, it pairs the action with
     * this item's app.
     */
    override fun update() {
        itemClick.invoke(
            Action(
                FavoriteItemAction.OPEN,
                app
            )
        )
    }
}
