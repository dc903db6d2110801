package com.milanor.launchpad.ui.binding.model.history

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * Read-only data for one history row plus its selected flag.
 */
interface IHistoryItemViewModel : IEventViewModel {
    val selectedLive: MutableLiveData<Boolean>
    val appName: String
    val icon: String
    val id: String
}
