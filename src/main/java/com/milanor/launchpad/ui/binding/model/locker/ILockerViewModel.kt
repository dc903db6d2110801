package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

/**
 * The network type is Void?, and actions pair a nullable LockerType with a nullable
 * PasswordLocker.
 */
interface ILockerViewModel : IEventViewModel, INetworkViewModel<Void?>, ITitleViewModel, IActionViewModel {
    val searchResults: MutableLiveData<List<Locker>>?
    val actions: MutableLiveData<Action<LockerType?, PasswordLocker?>>?
}
