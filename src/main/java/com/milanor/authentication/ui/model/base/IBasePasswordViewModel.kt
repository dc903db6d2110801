/*
 * Change-password screen contract: three editable fields and a helper text, plus separate events
 * for old password, new password and mismatch, along with action and network state.
 */
package com.milanor.authentication.ui.model.base

import androidx.databinding.ObservableField
import com.milanor.authentication.SingleLiveEvent

interface IBasePasswordViewModel : IEventViewModel, IActionViewModel, INetworkViewModel<Int> {

    val newPasswordHelper: String

    val oldPasswordEvent: SingleLiveEvent<Any>

    val newPasswordEvent: SingleLiveEvent<Any>

    val mismatchEvent: SingleLiveEvent<Any>

    val oldPasswordField: ObservableField<String>

    val newPasswordField: ObservableField<String>

    val confirmPasswordField: ObservableField<String>
}
