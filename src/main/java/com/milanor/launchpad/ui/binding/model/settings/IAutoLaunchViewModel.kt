package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

/**
 * Auto-launch screen: events, network state with a String payload, search and title. 
 */
interface IAutoLaunchViewModel : IEventViewModel, INetworkViewModel<String>, ISearchViewModel, ITitleViewModel {

    val items: MutableLiveData<List<IAutoLaunchItemViewModel>>

    /**
     * True while the filtered list is empty.
     */
    val empty: MutableLiveData<Boolean>
}
