package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.backpack.AppTime
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

/**
 * The payload is the AppTime list. The date text and image URL may be null, and durations holds the
 * row models.
 */
interface IDurationViewModel : INetworkViewModel<List<AppTime>>, ISearchViewModel {
    val name: String
    val dateText: String?
    val imageUrl: String?
    val durations: MutableLiveData<List<IApplicationTimeItemViewModel>?>
    val emptyLiveData: MutableLiveData<Boolean?>
    fun reload()
}
