package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

/**
 * The action payload is typed Any, unlike announcements, so handlers must cast the second element
 * themselves.
 */
interface IApplicationsViewModel : INetworkViewModel<Action<ApplicationsAction, Any>>, ISearchViewModel {
    val applications: MutableLiveData<MutableList<Application>?>
    fun refresh()
    fun onOpen()
    val loadingLiveData: MutableLiveData<Boolean?>
    val emptyLiveData: MutableLiveData<Boolean?>
    val errorLiveData: MutableLiveData<String?>
    val isEditable: Boolean
    fun reload()
}
