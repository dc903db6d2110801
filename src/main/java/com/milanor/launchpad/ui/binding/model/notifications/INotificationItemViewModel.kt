/*
 * Extends the base notification contract with Compose-observable boolean state and a shown flag.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import androidx.compose.runtime.MutableState

interface INotificationItemViewModel : INotificationBaseViewModel {
	val state: MutableState<Boolean>
	val isShown: Boolean
}
