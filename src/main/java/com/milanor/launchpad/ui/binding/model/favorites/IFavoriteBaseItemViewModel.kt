/*
 * Adds a string id and an icon string to the item contract.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import com.milanor.authentication.ui.model.base.IItemViewModel

interface IFavoriteBaseItemViewModel<T> : IItemViewModel<T> {
    val id: String

    val icon: String
}
