/*
 * Shared contract of the library screens: network events of library app actions, search, loading
 * and empty flags, and a call that makes the paged list reload.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

interface ILibraryBaseViewModel : INetworkViewModel<Action<LibraryAppAction, Any?>>, ISearchViewModel {
    fun getLoadingLiveData(): MutableLiveData<Boolean>

    val emptyLiveData: MutableLiveData<Boolean>
    fun invalidatePagingSource()
}
