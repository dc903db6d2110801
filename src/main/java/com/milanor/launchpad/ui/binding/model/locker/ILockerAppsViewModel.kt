/*
 * Contract for the locker app list: network results carry an optional Action pairing a LockerType
 * with a LockerApp, searchResults holds app row view models, and actions is a Boolean flag.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

interface ILockerAppsViewModel : IEventViewModel, INetworkViewModel<Action<LockerType?, LockerApp?>?>, ISearchViewModel {
    val searchResults: MutableLiveData<List<ILockerAppItemViewModel>>
    val actions: MutableLiveData<Boolean>
}
