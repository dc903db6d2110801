/*
 * Contract implemented by ForgotPasswordViewModel. Its network result is a triple of the next
 * action, an optional RecoveryType and an optional payload, which ForgotPasswordViewModel fills
 * with option ordinals. Username and school code are editable, while isRememberFlag is read-only.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import kotlin.Triple

interface IForgotPasswordViewModel : IEventViewModel, INetworkViewModel<Triple<ForgotPasswordAction, RecoveryType?, Any?>?>, IActionViewModel {
    val username: ObservableField<String?>
    val schoolCode: ObservableField<String?>

    val isRememberFlag: Boolean
}
