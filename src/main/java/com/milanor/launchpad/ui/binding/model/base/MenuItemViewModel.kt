/*
 * Menu entry view model that stores an app action type, title and icon resources, and a click
 * callback that receives the type when the entry is clicked.
 */
package com.milanor.launchpad.ui.binding.model.base

import com.milanor.launchpad.ui.binding.model.apps.AppActionType

class MenuItemViewModel<T>(private val type: AppActionType?, private val titleRes: Int, private val iconRes: Int,
                           private val click: (type: AppActionType?) -> Unit = {}) : IMenuItemViewModel<T> {

    override fun getTitleRes() = titleRes

    override fun getIcon() = iconRes

    @Suppress("UNCHECKED_CAST")
    override fun getType(): T? {
        return type as T?
    }

    // Combines type, titleRes and iconRes with the factor 31, the same fields that equals
    // compares; the click callback is left out, so entries that differ only in their callback are
    // treated as equal.
    override fun hashCode() = ((type?.hashCode() ?: 0) * 31 + titleRes) * 31 + iconRes

    override fun equals(other: Any?): Boolean {
        return if (other is MenuItemViewModel<*>) {
            (type == other.type && titleRes == other.titleRes && iconRes == other.iconRes)
        } else super.equals(other)
    }

    override fun onClick() {
        click(type)
    }

}
