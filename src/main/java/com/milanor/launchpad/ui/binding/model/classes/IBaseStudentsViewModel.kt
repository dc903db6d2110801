/*
 * Common contract for screens that list a class's students, where U is the row type and V the
 * network payload type. Rows, loading and error state are LiveData the screen observes, and reload
 * fetches again; event and search contracts are inherited.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

interface IBaseStudentsViewModel<U : IStudentItemViewModel, V> :
    INetworkViewModel<V>,
    IEventViewModel,
    ISearchViewModel {
    val students: MutableLiveData<MutableList<U>>
    val errorLiveData: MutableLiveData<String?>
    val loadingLiveData: MutableLiveData<Boolean?>
    /**
     * True when the class has no students to show.
     */
    val empty: MutableLiveData<Boolean>
    fun reload()
}
