package com.milanor.launchpad.ui.binding.model.classes

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

/**
 * The class list and empty flag use Compose MutableState, while loading and error use LiveData, so
 * observers need both mechanisms.
 */
interface IBaseClassesViewModel<T : IClassItemViewModel> :
    INetworkViewModel<Class>,
    IEventViewModel,
    ISearchViewModel {
    val classesLiveData: MutableState<List<T>?>
    val emptyLiveData: MutableState<Boolean?>
    val loadingLiveData: MutableLiveData<Boolean?>
    val errorLiveData: MutableLiveData<String?>
    /**
     * True while the user has a roster; a load answered with 404 sets it to false.
     */
    val rostered: MutableLiveData<Boolean?>
    /**
     * The class last clicked in the list.
     */
    val selectedClass: MutableLiveData<Class>
    fun reload()
}
