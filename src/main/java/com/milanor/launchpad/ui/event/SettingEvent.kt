package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.settings.SettingType

/**
 * The event is used to trigger a setting change in the view model.
 *
 * @property settingType
 * A type to indicate which setting to be changed.
 */
class SettingEvent(val settingType: SettingType): Event
