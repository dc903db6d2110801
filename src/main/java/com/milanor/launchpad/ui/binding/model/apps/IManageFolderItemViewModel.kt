package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel

interface IManageFolderItemViewModel : IEventViewModel {
	/**
	 * Holds the checked flag as Compose state, so toggling it recomposes the row.
	 */
	val state: MutableState<Boolean>
	val icon: String
	val id: Long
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
