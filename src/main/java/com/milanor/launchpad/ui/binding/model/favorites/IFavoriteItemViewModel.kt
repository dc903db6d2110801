/*
 * Favorite item contract fixed to app actions, adding a display name and a close request.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action

interface IFavoriteItemViewModel : IFavoriteBaseItemViewModel<Action<FavoriteItemAction, AppModel>> {
    val name: String

    fun onClose()
}
