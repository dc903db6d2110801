/*
 * Sends a phone verification code for PhoneTwoFactorViewModel and reports failures. Case 0 sets
 * loading and subscribes. Any other index treats its argument as a Throwable, clears loading and
 * publishes a readable error message.
 */
package com.milanor.authentication.ui.model

import app.login.callbacks.LazyViewModelFactory
import com.milanor.authentication.extension.toErrorMessage
import io.reactivex.rxkotlin.subscribeBy

// Shared callback for PhoneTwoFactorViewModel; caseIndex selects which handler runs.
class PhoneTwoFactorHandler(private val viewModel: PhoneTwoFactorViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                viewModel.loading.value = true
                viewModel.phoneTwoFactorManager.sendPhoneCode()
                    .subscribeBy(
                        { PhoneTwoFactorHandler(viewModel, 1)(it) },
                        { LazyViewModelFactory(viewModel, 8)() }
                    )
            }

            else -> {
                viewModel.loading.value = false
                viewModel.error.value = (it as Throwable).toErrorMessage()
            }
        }
        return Unit
    }
}
