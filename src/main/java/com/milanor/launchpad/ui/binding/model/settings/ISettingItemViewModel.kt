package com.milanor.launchpad.ui.binding.model.settings

/**
 * One row of the settings list: which setting it opens, and its title and icon resources.
 */
interface ISettingItemViewModel {
    val type: SettingType

    val title: Int

    val icon: Int
}
