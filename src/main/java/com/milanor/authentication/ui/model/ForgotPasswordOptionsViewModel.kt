/*
 * Lists the password recovery options for one user and school, and starts the chosen recovery
 * through the forgot-password manager. In init the options are sorted by their order field and
 * wrapped in row view models. Each row calls back into requestReset with its own type. The
 * request's outcome is published through loading, event and error.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.response.IForgetPasswordResponse
import com.milanor.authentication.ui.model.base.BaseViewModel
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class ForgotPasswordOptionsViewModel(
    val forgotPasswordManager: IForgotPasswordManager,
    override val username: String,
    override val schoolCode: String,
    private val options: List<RecoveryType>
) : BaseViewModel(), IForgotPasswordOptionsViewModel {

    override val requestResult by lazy { MutableLiveData<List<IRecoveryOptionItemViewModel>>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<Any?>() }
    override val event by lazy { SingleLiveEvent<Any?>() }

    /**
     * Declared before init because property initializers run in order; placed below init it would
     * still be null when the rows are created.
     */
    private val onOptionSelected: RecoveryOptionItemViewModel.() -> Unit = {
        requestReset(type)
    }

    init {
        // sortedBy is stable, so options with equal order keep their input order.
        requestResult.value = options
            .sortedBy { it.order }
            .map { RecoveryOptionItemViewModel(it, onOptionSelected) }
    }

    /**
     * loading is cleared on both outcomes; success fires event with the type and the server's
     * answer for it (email, phone number or questions), failure fires error.
     */
    private fun requestReset(recoveryType: RecoveryType) {
        // Set before subscribing so progress shows while the request runs.
        loading.value = true
        forgotPasswordManager.requestRecovery(username, schoolCode, recoveryType)
            .subscribeBy(onSuccess = {
                loading.value = false
                val response = it as IForgetPasswordResponse
                event.value = recoveryType to when (recoveryType) {
                    // The when has no else branch, so it must cover every RecoveryType; for PHONE,
                    // for example, event gets the pair (PHONE, response.phoneNumber).
                    RecoveryType.EMAIL -> response.email
                    RecoveryType.PHONE -> response.phoneNumber
                    RecoveryType.QUESTION -> response.questionMap
                }
            }, onError = {
                loading.value = false
                error.value = it.toRetrofitException()
            })
    }
}
