/*
 * Contract for an item view model whose checked state can be set from outside.
 */
package com.milanor.launchpad.ui.binding.model.base

interface ISwitchItemViewModel<T> {
    fun setChecked(checked: Boolean)

}
