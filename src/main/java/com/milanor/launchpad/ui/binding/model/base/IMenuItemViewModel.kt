/*
 * Contract for a menu entry: a title resource, an optional icon, an optional typed identifier and
 * a click handler.
 */
package com.milanor.launchpad.ui.binding.model.base

interface IMenuItemViewModel<T> {
    fun getTitleRes(): Int
    fun getIcon(): Int?
    fun getType(): T?
    fun onClick()
}
