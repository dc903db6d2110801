/*
 * Contract for one application row in a list: display data, pinned and enabled flags, a delete
 * operation, and inherited action and accessibility contracts.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.ui.model.accessibility.IBaseAccessibilityItemViewModel
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.ui.binding.model.base.IActionableItemViewModel

interface IApplicationItemViewModel : IActionableItemViewModel<ApplicationActionType, Application>,
    IBaseAccessibilityItemViewModel {
    val id: String
    val title: String
    val icon: String
    val isPinned: Boolean
    val isEnabled: Boolean
    fun delete()
}
