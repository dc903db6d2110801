package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

/**
 * Auto-launch screen: events, network state with a String payload, search and title. Items are
 * untyped.
 */
interface IAutoLaunchViewModel : IEventViewModel, INetworkViewModel<String>, ISearchViewModel, ITitleViewModel {

    fun getItems(): MutableLiveData<Any?>

    fun getSelectedItems(): MutableLiveData<Any?>
}
