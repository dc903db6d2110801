/*
 * Backs one folder tile in the app list by wrapping a folder AppModel and exposing its sub-apps,
 * lock state and an options popup. showOptions sets the popup LiveData to true, and popupCallback
 * sets it back to false. handleAction forwards edit and delete to onAction as an Action that
 * carries the folder. A locked folder offers no options, hides the more button and accepts no
 * apps.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel
import com.milanor.launchpad.ui.factory.PopupType

class FolderItemViewModel(
	model: AppModel,
	menuClickHandler: (BaseAppItemViewModel) -> Unit,
	private val onAction: (Action<AppActionType, AppModel>) -> Unit
) : BaseAppItemViewModel(
	app = model,
	canReport = false,
	menuClickHandler = menuClickHandler
), IFolderItemViewModel {

	/**
	 * A folder accepts an app only when it is unlocked and no member has that id. A null app list
	 * counts as empty, so id 7 offered to an unlocked folder whose apps are null gives true.
	 */
	override fun canAcceptApp(id: Long): Boolean = !app.isLocked && (app.apps?.all { it.id != id } ?: true)

	override val options: List<IMenuItemViewModel<AppActionType>>
		get() = if (!app.isLocked) {
			listOf(
				MenuItemViewModel(
					AppActionType.EDIT,
					R.string.edit_folder,
					R.drawable.ic_edit,
					optionClickHandler
				),
				MenuItemViewModel(
					AppActionType.DELETE,
					R.string.delete_folder,
					R.drawable.ic_delete,
					optionClickHandler
				)
			)
		} else {
			emptyList()
		}

	/**
	 * A null app list throws here, while isEmpty reports that same case as empty.
	 */
	override val subApps: List<SubAppViewModel> get() = app.apps!!.map(::SubAppViewModel)

	override val isLocked: Boolean get() = app.isLocked

	override val isEmpty: Boolean get() = app.apps.isNullOrEmpty()

	override val isMoreVisible: Boolean get() = options.isNotEmpty()

	private val popupVisible by lazy { MutableLiveData(false) }

	override val visible: LiveData<Boolean> get() = popupVisible

	override val popupCallback: () -> Unit = { popupVisible.value = false }

	override fun getPopupType(): PopupType = PopupType.GROUPED

	override fun showOptions(): Boolean {
		popupVisible.value = true
		return true
	}

	override fun handleAction(type: AppActionType): Boolean {
		// Any other type is left unhandled and reported with false.
		if (type in listOf(AppActionType.EDIT, AppActionType.DELETE)) {
			onAction(Action(type, app))
			return true
		}

		return false
	}
}
