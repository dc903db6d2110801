package com.milanor.launchpad.ui.binding.model.apps

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.IKeyboardViewModel

/**
 * My Apps screen with one grid state per section, so each section keeps its own scroll position.
 */
interface IMyAppsViewModel :
	IKeyboardViewModel,
	IAppsViewModel {
	/**
	 * SingleLiveEvent delivers each call to an observer once.
	 */
	val navigateEvent: SingleLiveEvent<Unit>
	val showMessageEvent: SingleLiveEvent<String>

	val folderState: MutableState<LazyGridState>
	val favoritesState: MutableState<LazyGridState>
	val searchState: MutableState<LazyGridState>
	val recentState: MutableState<LazyGridState>
	val custom: MutableState<LazyGridState>
	val header: MutableState<LazyGridState>
}
