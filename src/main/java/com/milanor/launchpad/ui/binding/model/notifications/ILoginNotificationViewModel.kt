/*
 * Adds three mutable live values, result, messageState and info, to a network view model typed on
 * Nothing?.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface ILoginNotificationViewModel : INetworkViewModel<Nothing?> {
	val result: MutableLiveData<Any?>
	val messageState: MutableLiveData<String>
	val info: MutableLiveData<Any?>
}
