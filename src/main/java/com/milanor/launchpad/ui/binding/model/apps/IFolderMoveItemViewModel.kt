/*
 * Declares one folder row of the move-to-folder list: its name, sub-app icons, lock state and
 * whether it holds no apps.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.model.accessibility.IBaseAccessibilityItemViewModel
import com.milanor.authentication.ui.model.base.IItemViewModel
import com.milanor.launchpad.model.apps.AppModel

interface IFolderMoveItemViewModel :
	IItemViewModel<AppModel>,
	IBaseAccessibilityItemViewModel {
	val name: String

	fun getSubApps(): List<ISubAppViewModel>

	val hasNoApps: Boolean

	fun isLocked(): Boolean
}
