/*
 * Describes a profile entry for navigation, with its id, selection flag, and name, role and group
 * text.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import com.milanor.authentication.ui.model.base.IEventViewModel

interface IProfileItemViewModel: IEventViewModel {
    val id: Int
    val selected: Boolean
    val name: String
    val roleName: String
    val groupName: String
}
