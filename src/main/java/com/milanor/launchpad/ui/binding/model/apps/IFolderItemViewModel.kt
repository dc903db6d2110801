package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData
import com.milanor.launchpad.ui.factory.PopupType

interface IFolderItemViewModel : IBaseAppItemViewModel {
	/**
	 * Decides whether an app with this id may be dropped into the folder.
	 */
	fun canAcceptApp(id: Long): Boolean

	val subApps: List<ISubAppViewModel>

	val isLocked: Boolean
	val isEmpty: Boolean
	val isMoreVisible: Boolean
	val visible: LiveData<Boolean>
	val popupCallback: () -> Unit

	fun getPopupType(): PopupType

	/**
	 * Opens the options popup; true marks the long click as handled.
	 */
	fun showOptions(): Boolean
}
