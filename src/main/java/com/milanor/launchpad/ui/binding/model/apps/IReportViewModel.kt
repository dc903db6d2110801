package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel

/**
 * Report dialog for one app, showing its icon, name and two flags.
 */
interface IReportViewModel : IEditTextDialogViewModel {
	val icon: String
	val name: String
	val isAutoLaunch: Boolean
	val isSso: Boolean

	/**
	 * SSO wins over auto-launch, with a combined icon for both; null when neither applies.
	 */
	val badge: Int?
		get() = when {
			isSso -> if (isAutoLaunch) R.drawable.ic_autolaunch_key else R.drawable.ic_key
			isAutoLaunch -> R.drawable.ic_autolaunch
			else -> null
		}
	val isBadgeVisible: Boolean get() = badge != null
}
