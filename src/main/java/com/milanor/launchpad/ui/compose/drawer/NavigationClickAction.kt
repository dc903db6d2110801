/*
 * Binds a navigation type to an event callback, so that each call sends a new NavigationEvent
 * carrying that type.
 */
package com.milanor.launchpad.ui.compose.drawer

import com.milanor.launchpad.ui.binding.model.navigation.NavigationType
import com.milanor.launchpad.ui.event.NavigationEvent

class NavigationClickAction(
    private val onEvent: (NavigationEvent) -> Unit,
    private val type: NavigationType,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(NavigationEvent(type))
    }
}
