/*
 * Exposes an app's id as a string and its icon, both read from app on each access.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import com.milanor.launchpad.model.apps.AppModel

abstract class FavoriteBaseItemViewModel<T>(val app: AppModel) :
    IFavoriteBaseItemViewModel<T> {
    override val id: String
        get() = app.id.toString()

    override val icon: String
        get() = app.icon
}
