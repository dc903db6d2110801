/*
 * Exposes a SettingType's title and icon resources, read from the type on each access.
 */
package com.milanor.launchpad.ui.binding.model.settings

class SettingItemViewModel(
    override val type: SettingType
) : ISettingItemViewModel {

    override val title: Int get() = type.titleRes

    override val icon: Int get() = type.iconRes
}
