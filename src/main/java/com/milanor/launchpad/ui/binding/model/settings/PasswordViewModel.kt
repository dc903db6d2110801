/*
 * Sends a password change to the repository and passes the policy string to the base class. It
 * reports through the loading, event and error LiveData it inherits. Setting loading is the only
 * thing done before the call, and the result arrives asynchronously.
 */
package com.milanor.launchpad.ui.binding.model.settings

import android.annotation.SuppressLint
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.ui.model.base.BasePasswordViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.base.IPasswordRepository
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class PasswordViewModel(private val passwordRepository: IPasswordRepository,
                        passwordPolicy: String) : BasePasswordViewModel(passwordPolicy), IPasswordViewModel {
    /**
     * Sets loading, then posts the success message to event on success or the error to error.
     */
    override fun changePassword(oldPassword: String, newPassword: String) {
        loading.value = true
        // postValue lets the completion or error be delivered from whichever thread the
        // Completable signals on. Errors are converted to RetrofitException before posting.
        passwordRepository.updatePassword(oldPassword, newPassword)
            .subscribeBy(onComplete = { event.postValue(R.string.change_password_success) }, onError = { error.postValue(it.toRetrofitException()) })
    }

    companion object
}
