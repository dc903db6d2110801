/*
 * Adapts an AppIconModel to the icon item contract by reading its id, name and default URL. update
 * passes the wrapped icon to itemClick.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppIconModel

class IconViewModel(
	private val icon: AppIconModel,
	private val itemClick: (AppIconModel) -> Unit
) : IIconViewModel {

	override val id: String
		get() = icon.id

	override val name: String
		get() = icon.name

	override val url: String
		get() = icon.defaultUrl

	override fun update() {
		itemClick(icon)
	}
}
