/*
 * One callback whose behaviour is chosen by kind, all acting on the dialog view model. Kind 1
 * checks two field texts and stores the outcome in submitting, which kind 0 reads; any other kind
 * handles a failed submission.
 */
package com.milanor.launchpad.ui.fragments.login

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.response.error.AdfsPasswordErrorResponse
import com.milanor.launchpad.android.R

internal class AdfsDialogCallback(private val viewModel: AdfsDialogViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any = when (kind) {
        // True only for a false input while submitting is set.
        0 -> !(it as Boolean) && viewModel.submitting
        1 -> {
            it as Pair<*, *>
            // Both texts must be non-blank, e.g. ("user", " ") gives false and disables submit.
            viewModel.submitting =
                (it.first as String).isNotBlank() && (it.second as String).isNotBlank()
            viewModel.submitEnabled.postValue(viewModel.submitting)
            viewModel.firstFieldError.postValue(null)
            viewModel.confirmFieldError.postValue(null)
            Unit
        }

        else -> {
            it as Throwable
            viewModel.progress.postValue(false)
            val retrofitException = it.toRetrofitException()
            // A server error carrying a password error body keeps the dialog open with a
            // wrong-password error; any other failure closes it and reports Error to adfsManager.
            if (retrofitException.kind == RetrofitException.Kind.SERVER && retrofitException.errorResponse is AdfsPasswordErrorResponse)
                viewModel.confirmFieldError.postValue(R.string.wrong_password)
            else {
                viewModel.dismissEvent.postValue(null)
                viewModel.adfsManager.result.onNext(Error(it))
            }
            Unit
        }
    }
}
