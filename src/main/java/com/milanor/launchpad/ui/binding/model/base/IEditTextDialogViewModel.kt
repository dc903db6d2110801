/*
 * Contract for a one-field text dialog. It combines network, event and action view model contracts
 * with the bound text, a string resource for the action label, and a one-shot event carrying
 * message resource ids.
 */
package com.milanor.launchpad.ui.binding.model.base

import androidx.databinding.ObservableField

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IEditTextDialogViewModel : INetworkViewModel<Int>, IEventViewModel, IActionViewModel {

    val text: ObservableField<String>

    val actionTextRes: Int

    val messageEvent: SingleLiveEvent<Int>
}
