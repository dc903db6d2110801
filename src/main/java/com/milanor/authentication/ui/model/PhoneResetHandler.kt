/*
 * Routes PhoneResetViewModel callbacks by case index: field edits, submit, a phone recovery
 * request with its outcome, and a Boolean progress check. Case 4 starts the request and feeds its
 * results back through new handlers with indexes 6 and 7. The error branch and the default branch
 * therefore double as the request's completion paths, and both clear loading.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import io.reactivex.rxkotlin.subscribeBy

// Shared callback for PhoneResetViewModel; caseIndex selects which handler runs.
class PhoneResetHandler(private val viewModel: PhoneResetViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                viewModel.loading.value = false
                viewModel.error.value = (it as Throwable).toRetrofitException()
            }
            1 -> {
                // Progress is enabled only for a non-blank string; for example "  " gives false.
                // Any pending event is cleared at the same time.
                viewModel.progress.value = !(it as String).isBlank()

                viewModel.event.value = null
            }
            2 -> viewModel.code.set((it as SchoolCodeChangeEvent).schoolCode)
            3 -> viewModel.submit()

            4 -> {
                // Loading stays true until the subscription calls back into case 6 on error, or
                // case 7 on success, which falls through to the else branch.
                viewModel.loading.value = true
                viewModel.forgotPasswordManager.requestRecovery(
                    username = viewModel.username,
                    schoolCode = viewModel.schoolCode,
                    type = RecoveryType.PHONE
                )
                    .subscribeBy(
                        onError = { PhoneResetHandler(viewModel, 6)(it) },
                        onSuccess = { PhoneResetHandler(viewModel, 7)(it) }
                    )
            }

            // Unlike the other cases, this returns a Boolean. It is true only when the input is
            // false and progress is set.
            5 -> return !(it as Boolean) && viewModel.progress.value == true


            6 -> {
                viewModel.loading.value = false
                viewModel.error.value = (it as Throwable).toRetrofitException()
            }

            else -> {
                viewModel.loading.value = false
            }

        }
        return Unit
    }
}
