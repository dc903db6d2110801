/*
 * Declares the history list contract on top of network and event view model behavior: the expanded
 * flag, a live list of row models and Compose state for expansion, with toggleExpanded flipping
 * the flag.
 */
package com.milanor.launchpad.ui.binding.model.history

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.Action

interface IHistoryViewModel : INetworkViewModel<Action<HistoryAction, Any>>, IEventViewModel {
    val isExpanded: Boolean
    val itemsLive: MutableLiveData<ArrayList<HistoryItemViewModel>>
    val expandedState: MutableState<Boolean>
    fun toggleExpanded()
}
