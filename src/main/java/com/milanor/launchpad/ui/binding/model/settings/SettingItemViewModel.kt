package com.milanor.launchpad.ui.binding.model.settings

/**
 * Title and icon resource ids come straight from the SettingType.
 */
class SettingItemViewModel(
    private val type: SettingType
) : ISettingItemViewModel {

    override fun getType(): SettingType = type

    override fun getTitle(): Int = type.title

    override fun getIcon(): Int = type.icon
}
