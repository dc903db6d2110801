/*
 * Joins the event, network and action contracts for the avatar picker, with Void as its network
 * payload, and exposes the rows as LiveData.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IAvatarListViewModel : IEventViewModel, INetworkViewModel<Void>, IActionViewModel {

    val avatars: MutableLiveData<List<AvatarViewModel>>
}
