/*
 * Extends the apps screen with keyboard handling, one-shot navigate and message events,
 * per-section Compose states and a header string.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.compose.runtime.MutableState
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.IKeyboardViewModel

/**
 * My Apps screen with one visibility state per section.
 */
interface IMyAppsViewModel :
	IKeyboardViewModel,
	IAppsViewModel {
	val navigateEvent: SingleLiveEvent<Any?>
	val showMessageEvent: SingleLiveEvent<Any?>

	val folderState: MutableState<Boolean>
	val favoritesState: MutableState<Boolean>
	val searchState: MutableState<Boolean>
	val recentState: MutableState<Boolean>
	val custom: MutableState<Boolean>
	val header: MutableState<String>
}
