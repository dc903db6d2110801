/*
 * Contract for a view model that returns its title as a string when asked.
 */
package com.milanor.launchpad.ui.binding.model.base

interface ITitleViewModel {

    fun getTitle(): String
}
