/*
 * Runs a recovery request for a picked RecoveryType. Kind 0 sets loading, requests recovery with
 * the model's username and school code, and subscribes to the result. Errors go to a new instance
 * of kind 1, and success goes to DispatchingFunction1 kind 21 with the model and type. Kind 1 and
 * above clear loading and publish the converted error.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.model.RecoveryType
import app.auth.login.DispatchingFunction1
import io.reactivex.rxkotlin.subscribeBy

class RecoveryOptionsCallback : (Any?) -> Unit {

    val viewModel: ForgotPasswordOptionsViewModel
    val kind: Int

    constructor(viewModel: ForgotPasswordOptionsViewModel, kind: Int) {
        this.viewModel = viewModel
        this.kind = kind
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val type = (p1 as RecoveryType)
                viewModel.loading.value = true

                val username = viewModel.username
                val schoolCode = viewModel.schoolCode
                val response = viewModel.forgotPasswordManager.requestRecovery(username, schoolCode, type)
                response.subscribeBy(
                    onError = RecoveryOptionsCallback(viewModel, 1),
                    onSuccess = { DispatchingFunction1(21, viewModel, type)(it) }
                )
            }

            else -> {
                val ex = p1 as Throwable
                viewModel.loading.value = false
                viewModel.error.value = ex.toRetrofitException()
            }
        }
    }
}
