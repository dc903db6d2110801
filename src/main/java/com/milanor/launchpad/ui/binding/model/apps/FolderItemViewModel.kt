package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel

/**
 * Folder tile in the apps grid. A locked folder shows no menu options. Edit and delete requests go
 * to onAction.
 */
class FolderItemViewModel(
	model: AppModel,
	menuClickHandler: OptionActionType,
	private val onAction: (Action<AppActionType, AppModel>) -> Unit
) : BaseAppItemViewModel(
	model = model,
	isDrawer = false,
	optionClickHandler = menuClickHandler
), IFolderItemViewModel {

	/**
	 * A folder accepts a drop only when it is unlocked and does not already hold that id. Null
	 * apps counts as empty.
	 */
	override fun canAcceptApp(id: Long): Boolean = !app.isLocked && (app.apps?.all { it.id != id } ?: true)

	override val options: List<MenuItemViewModel<AppActionType>>
		get() = if (!app.isLocked) {
			listOf(
				MenuItemViewModel(
					id = AppActionType.EDIT,
					text = R.string.edit_folder,
					icon = R.drawable.ic_edit,
					clickHandler = optionClickHandler
				),
				MenuItemViewModel(
					id = AppActionType.DELETE,
					text = R.string.delete_folder,
					icon = R.drawable.ic_delete,
					clickHandler = optionClickHandler
				)
			)
		} else {
			emptyList()
		}

	/**
	 * app.apps must be non-null here, or this throws.
	 */
	override fun getSubApps(): List<SubAppViewModel> = app.apps!!.map(::SubAppViewModel)

	override fun isLocked(): Boolean = app.isLocked

	/**
	 * Returns true only for EDIT and DELETE, which are forwarded with the folder model.
	 */
	override fun handleAction(type: AppActionType): Boolean {
		if (type in listOf(AppActionType.EDIT, AppActionType.DELETE)) {
			onAction(Action(type, app))
			return true
		}

		return false
	}
}
