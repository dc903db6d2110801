/*
 * Wraps a folder AppModel as one row of the move-to-folder list. A click, or selected becoming
 * true, calls update, which hands the folder to itemClick.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.model.apps.AppModel

class FolderMoveItemViewModel(
	val item: AppModel,
	manager: IResourceManager,
	private val itemClick: (AppModel) -> Unit
) : BaseAccessibilityItemViewModel(), IFolderMoveItemViewModel {

	/**
	 * Setting selected to true runs the same path as a click.
	 */
	init {
		// observeForever is not tied to a lifecycle, so this observer stays registered for the
		// object's whole life.
		selected.observeForever {
			if (it) update()
		}
	}

	/**
	 * Throws if the folder's app list is null.
	 */
	override val hasNoApps: Boolean
		get() = item.apps!!.isEmpty()

	override val name: String
		get() = item.name

	override fun getSubApps(): List<ISubAppViewModel> = item.apps!!.map(::SubAppViewModel)

	override fun update() {
		itemClick(item)
	}

	override fun isLocked(): Boolean = item.isLocked
}
