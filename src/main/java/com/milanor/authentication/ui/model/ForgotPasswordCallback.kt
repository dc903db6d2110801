/*
 * Dispatches forgot-password work by kind against one shared ForgotPasswordViewModel. Kinds 0 and
 * 1 decide whether submitting is allowed, and kinds 2 to 4 copy field events into the model or
 * trigger submit. Kind 5 handles a failed recovery request, and any higher kind handles a
 * successful one. Both outcome paths clear loading first and then publish either an error or a
 * Triple of action, recovery type and payload. Only kind 0 returns a meaningful value; every other
 * kind returns Unit.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.response.IForgetPasswordResponse
import com.milanor.authentication.network.model.response.error.MultipleOptionsErrorResponse
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent
import com.milanor.authentication.ui.event.ForgotPasswordEvent
import com.milanor.authentication.extension.toRetrofitException

class ForgotPasswordCallback : (Any?) -> Any? {

    val viewModel: ForgotPasswordViewModel
    val kind: Int

    constructor(viewModel: ForgotPasswordViewModel, kind: Int) {
        this.viewModel = viewModel
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns true only when not loading and the last username seen was non-blank. For
                // example, loading=false and submitted=true give true.
                val loading = !(p1 as Boolean)
                return loading && viewModel.submitted
            }

            1 -> {
                val username = p1 as String
                // A blank username such as "   " sets submitted to false and hides progress.
                // Clearing noUsernameEvent drops any earlier missing-username warning.
                viewModel.submitted = !(username.isBlank())
                viewModel.progress.value = viewModel.submitted
                viewModel.noUsernameEvent.value = null
            }

            2 -> {
                // Any other event object fails with TypeCastException before the field is written.
                if (p1 !is UsernameChangeEvent) throw TypeCastException()
                viewModel.username.set(p1.username)
            }

            3 -> {
                if (p1 !is SchoolCodeChangeEvent) throw TypeCastException()
                viewModel.schoolCode.set(p1.schoolCode)
            }

            4 -> {
                if (p1 !is ForgotPasswordEvent) throw TypeCastException()
                viewModel.submit()
            }

            5 -> {
                val throwable = p1 as Throwable
                viewModel.loading.value = false

                val retrofitException = throwable.toRetrofitException()

                val error = retrofitException.errorResponse
                // When the server offers several recovery routes, the UI gets MULTIPLE_OPTIONS
                // with no type and the options' enum ordinals instead of an error.
                if (error is MultipleOptionsErrorResponse) {
                    val options = error.options

                    viewModel.event.value = Triple(
                        ForgotPasswordAction.MULTIPLE_OPTIONS,
                        null,
                        options.map { it.ordinal }
                    )
                } else {
                    viewModel.error.value = retrofitException
                }
            }

            else -> {
                // Kind 6 and above expect a (RecoveryType, response) pair. The field matching the
                // type is force-unwrapped, so a missing value for that type throws
                // NullPointerException.
                val pair = p1 as Pair<out RecoveryType, out IForgetPasswordResponse>
                val recoveryType = pair.first
                val response = pair.second
                viewModel.loading.value = false

                when (recoveryType) {
                    // Each branch publishes SINGLE_OPTION with the type and its contact value,
                    // which is the email, the phone number or the question map.
                    RecoveryType.EMAIL -> {
                        viewModel.event.setValue(Triple(
                            ForgotPasswordAction.SINGLE_OPTION,
                            recoveryType,
                            response.email!!
                        ))
                    }

                    RecoveryType.PHONE -> {
                        viewModel.event.setValue(Triple(
                            ForgotPasswordAction.SINGLE_OPTION,
                            recoveryType,
                            response.phoneNumber!!
                        ))
                    }

                    RecoveryType.QUESTION -> {
                        viewModel.event.setValue(
                            Triple(
                                ForgotPasswordAction.SINGLE_OPTION,
                                recoveryType,
                                response.questionMap!!
                            )
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
