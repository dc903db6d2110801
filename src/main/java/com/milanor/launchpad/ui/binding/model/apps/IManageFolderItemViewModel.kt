package com.milanor.launchpad.ui.binding.model.apps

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
}
