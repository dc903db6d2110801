/*
 * PIN two-factor contract with an editable pin field and a single-shot error event of any type; it
 * has events and an action but no network state.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel

interface IPinTwoFactorViewModel : IEventViewModel, IActionViewModel {
    val pin: ObservableField<String>
    val errorEvent: SingleLiveEvent<Any>
}
