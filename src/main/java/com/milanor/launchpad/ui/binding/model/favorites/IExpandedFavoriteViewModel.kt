/*
 * Contract for the expanded favorites screen's view model. It exposes the list items and two
 * flags, loading and progress. It also has one-shot events for errors, scroll position and
 * updates, plus app selection, closing and an edit mode toggle.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action

interface IExpandedFavoriteViewModel : INetworkViewModel<Action<FavoriteAction, Any>> {

    fun select(app: AppModel)

    val scrollPosition: SingleLiveEvent<Int>

    override val loading: MutableLiveData<Boolean>

    val progress: MutableLiveData<Boolean>

    override val error: SingleLiveEvent<RetrofitException>

    val update: SingleLiveEvent<Action<FavoriteAction, Any?>>

    val items: LiveData<List<IExpandedFavoriteItemViewModel>>

    fun onClose()

    /**
     * This is read-only here, and toggleEditMode is the only member in this contract that changes
     * it.
     */
    val isEditMode: Boolean

    fun toggleEditMode()
}
