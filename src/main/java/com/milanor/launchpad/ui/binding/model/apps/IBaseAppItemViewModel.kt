/*
 * Declares the id, name and menu options every app item exposes, on top of event handling.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

interface IBaseAppItemViewModel : IEventViewModel {
	val id: Long
	val name: String
	val options: List<IMenuItemViewModel<AppActionType>>
}
