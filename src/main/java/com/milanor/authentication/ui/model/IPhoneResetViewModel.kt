/*
 * Phone reset contract with an editable code field and a read-only phone number, with no network
 * result payload.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IPhoneResetViewModel : IEventViewModel, INetworkViewModel<Void?>, IActionViewModel {
    val code: ObservableField<String>
    val phoneNumber: String
}
