package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

/**
 * The network type is Void?. searchResults holds one field per connector, and actions is true when
 * the app has no fields.
 */
interface ILockerViewModel : IEventViewModel, INetworkViewModel<Void?>, ITitleViewModel, IActionViewModel {
    val searchResults: MutableLiveData<List<ICredentialItemViewModel>>
    val actions: MutableLiveData<Boolean>
}
