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
    fun onAdd()
    fun removeApplication()
    val loadingLiveData: MutableLiveData<Boolean?>
    val emptyLiveData: MutableLiveData<Boolean?>
    val errorLiveData: MutableLiveData<String?>
    val isEditable: Boolean
    /**
     * The rows of the applications shown.
     */
    val items: MutableLiveData<List<IApplicationItemViewModel>>
    /**
     * True when the class has no applications at all.
     */
    val unfilled: MutableLiveData<Boolean?>
    /**
     * True while there are applications to show.
     */
    val visible: MutableLiveData<Boolean?>
    /**
     * True in the teacher console, where applications can be added and removed.
     */
    val isRefreshing: Boolean
    fun reload()
}
