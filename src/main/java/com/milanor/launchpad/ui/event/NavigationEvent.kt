package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType

/**
 * This is used to activate the Navigation from the UI.
 *
 * @param type    The navigation type.
 */
class NavigationEvent(val type: NavigationType?): Event
