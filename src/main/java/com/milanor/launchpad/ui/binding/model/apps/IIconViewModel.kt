/*
 * Declares a selectable icon item with the id, name and URL it shows.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.model.base.IItemViewModel
import com.milanor.launchpad.model.apps.AppIconModel

interface IIconViewModel : IItemViewModel<AppIconModel> {
	val id: String

	val name: String

	val url: String
}
