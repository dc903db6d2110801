/*
 * Wraps a Profile for one row of the drawer's profile list. It exposes the profile's fields
 * through IProfileItemViewModel and turns a ClickEvent into a call of the given listener with that
 * profile.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel

class ProfileItemViewModel(
    val profile: Profile,
    val itemClick: (Profile) -> Unit
) : EventViewModel(), IProfileItemViewModel {

    init {
        // In NavigationViewModel the listener is profileClickListener, so a click sets the role
        // and updates the user's profile.
        subscribeEvent(ClickEvent::class) { itemClick(profile) }
    }

    override val id: Int
        get() = profile.id

    override val name: String
        get() = profile.profileName

    override val roleName: String
        get() = profile.roleName

    override val groupName: String
        get() = profile.groupName

    override val selected: Boolean
        get() = profile.selected

    /**
     * Two wrappers with equal profiles are equal, whatever their listeners.
     */
    override fun equals(other: Any?): Boolean {
        return other is ProfileItemViewModel && other.profile == profile
    }

    override fun hashCode(): Int {
        // The profile's hash alone, as equals compares the profile alone.
        var result: Int = profile.hashCode()
        return result
    }

}
