package com.milanor.launchpad.ui.binding.model.apps

interface IFolderItemViewModel : IBaseAppItemViewModel {
	/**
	 * Decides whether an app with this id may be dropped into the folder.
	 */
	fun canAcceptApp(id: Long): Boolean

	val subApps: List<ISubAppViewModel>

	val isLocked: Boolean
}
