/*
 * Recovery option picker contract whose network result pairs the chosen RecoveryType with an
 * optional payload. The option rows arrive through requestResult, alongside the username and
 * school code being recovered.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.ui.model.base.INetworkViewModel
import kotlin.Pair

interface IForgotPasswordOptionsViewModel : INetworkViewModel<Pair<RecoveryType, Any?>?> {
    val requestResult: MutableLiveData<List<IRecoveryOptionItemViewModel>>
    val username: String
    val schoolCode: String
}
