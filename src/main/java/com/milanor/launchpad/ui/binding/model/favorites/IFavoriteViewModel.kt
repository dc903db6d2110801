/*
 * Contract for the compact favorites view model, whose events carry the selected AppModel.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.LiveData

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.apps.AppModel

interface IFavoriteViewModel : INetworkViewModel<AppModel> {

    /**
     * This event has no payload, so only the fact that it fired carries meaning.
     */
    val scroll: SingleLiveEvent<Void?>

    fun resetUpdate()

    val items: LiveData<List<IFavoriteItemViewModel>>
}
