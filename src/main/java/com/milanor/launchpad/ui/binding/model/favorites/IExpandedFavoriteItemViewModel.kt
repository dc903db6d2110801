/*
 * Contract for one row in the expanded favorites list. It adds a title, a loading flag and a close
 * callback to the base item contract.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.LiveData

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action

interface IExpandedFavoriteItemViewModel : IFavoriteBaseItemViewModel<Action<FavoriteItemAction, AppModel>> {

    val title: String

    val loading: LiveData<Boolean>

    fun onClose()
}
