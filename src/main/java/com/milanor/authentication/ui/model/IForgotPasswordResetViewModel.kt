/*
 * Contract implemented by ForgotPasswordResetViewModel. It has two editable password fields and
 * single-shot events that carry integer codes for general errors and for a mismatch. It also has
 * event, network and action support, and its network result carries no payload.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IForgotPasswordResetViewModel : IEventViewModel, INetworkViewModel<Void?>, IActionViewModel {
    val password: ObservableField<String?>
    val confirmPassword: ObservableField<String?>
    val errorEvent: SingleLiveEvent<Int>
    val mismatchEvent: SingleLiveEvent<Int>
}
