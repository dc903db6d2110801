/*
 * Contract for the single-locker screen: observable name and url fields, a list of credential item
 * view models, and the event, title, action and network contracts, the last with a Void? payload.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.databinding.ObservableField
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

interface IExtensionLockerViewModel : IEventViewModel, INetworkViewModel<Void?>, ITitleViewModel, IActionViewModel {
    val name: ObservableField<String>
    val url: ObservableField<String>
    val credentials: List<IExtensionCredentialItemViewModel>
}
