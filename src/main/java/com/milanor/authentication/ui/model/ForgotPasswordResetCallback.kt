/*
 * Routes reset-password actions by kind against one ForgotPasswordResetViewModel. Kind 0 submits,
 * kinds 1 and 2 work out whether submitting is allowed, kinds 3 and 4 copy typed passwords into
 * the model, and higher kinds report a failure. Only kind 1 returns a meaningful value; all others
 * return Unit.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.ui.event.ConfirmPasswordChangeEvent
import com.milanor.authentication.ui.event.NewPasswordChangeEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent

class ForgotPasswordResetCallback : (Any?) -> Any? {

    val viewModel: ForgotPasswordResetViewModel
    val kind: Int

    constructor(viewModel: ForgotPasswordResetViewModel, kind: Int) {
        this.viewModel = viewModel
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A wrong event type fails with TypeCastException before submit runs.
                if (p1 !is ResetPasswordEvent) throw TypeCastException()
                viewModel.submit()
            }

            1 -> {
                // Returns true only when not loading and both fields were non-blank at the last
                // check made by kind 2.
                val loading = !(p1 as Boolean)
                return loading && viewModel.submitted
            }

            2 -> {
                val pair = p1 as Pair<out String, out String>
                val password = pair.first
                val newPassword = pair.second

                // Both the password and the confirmation must be non-blank, so ("abc", " ") gives
                // false. Clearing mismatchEvent removes a stale mismatch warning whenever either
                // field changes.
                viewModel.submitted = !(password.isBlank()) && !newPassword.isBlank()
                viewModel.progress.value = viewModel.submitted
                viewModel.mismatchEvent.value = null
            }

            3 -> {
                // Kinds 3 and 4 check the event type explicitly, so a wrong event throws
                // TypeCastException and leaves the field unchanged.
                if (p1 !is NewPasswordChangeEvent) throw TypeCastException()
                viewModel.password.set(p1.password)
            }

            4 -> {
                if (p1 !is ConfirmPasswordChangeEvent) throw TypeCastException()
                viewModel.confirmPassword.set(p1.password)
            }

            else -> {
                // Kind 5 and above treat the argument as a save failure. loading is reset
                // before the error is published.
                val throwable = p1 as Throwable
                viewModel.loading.value = false
                viewModel.error.value = throwable.toRetrofitException()
            }
        }
        return Unit
    }
}
