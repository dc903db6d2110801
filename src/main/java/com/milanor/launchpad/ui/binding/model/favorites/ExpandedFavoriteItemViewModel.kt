/*
 * Wraps one favorite app for the expanded favorites list, showing its name as the title and a
 * loading flag that the owner sets through setVisible. Both user events go to the owner's
 * itemClick callback as Action pairs: update sends OPEN and onClose sends CLOSE.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.MutableLiveData

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action

class ExpandedFavoriteItemViewModel(app: AppModel, val itemClick: (Action<FavoriteItemAction, AppModel>) -> Unit) :
        FavoriteBaseItemViewModel<Action<FavoriteItemAction, AppModel>>(app), IExpandedFavoriteItemViewModel{

    override val title: String get() = app.name

    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override fun update() {
        itemClick(Action(FavoriteItemAction.OPEN, app))
    }

    init {
        loading.value = false
    }

    fun setVisible(visible: Boolean) {
        loading.value = visible
    }

    override fun onClose() {
        itemClick(Action(FavoriteItemAction.CLOSE, app))
    }
}
