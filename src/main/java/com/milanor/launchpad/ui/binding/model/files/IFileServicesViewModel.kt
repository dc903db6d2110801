/*
 * Exposes the cloud services a user can connect as Compose state, each row holding its own
 * connection flag, with a separate LiveData flag for authentication.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * The cloud services the user may connect and disconnect.
 */
interface IFileServicesViewModel : INetworkViewModel<Any>, IEventViewModel {

    val authEvent: MutableLiveData<Boolean>

    val state: MutableState<List<IFileServiceItemViewModel>>
}
