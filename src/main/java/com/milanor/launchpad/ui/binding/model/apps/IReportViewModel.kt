package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel

/**
 * Report dialog for one app, showing its icon, name and two flags.
 */
interface IReportViewModel : IEditTextDialogViewModel {
	val icon: String
	val name: String
	val isAutoLaunch: Boolean
	val isSso: Boolean
}
