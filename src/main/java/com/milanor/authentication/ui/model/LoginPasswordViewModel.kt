package com.milanor.authentication.ui.model

import com.milanor.authentication.manager.base.IPasswordManager
import com.milanor.authentication.network.model.Cancel
import com.milanor.authentication.network.model.PasswordResult
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.ui.model.base.BasePasswordViewModel
import com.milanor.launchpad.android.R

class LoginPasswordViewModel(
    private val passwordManager: IPasswordManager,
    private val username: String,
    private val password: String
) : BasePasswordViewModel(0), ILoginPasswordViewModel {

    private var completed = false

    override fun onCleared() {
        super.onCleared()
        // Closing the screen without a result cancels the password change
        if (!completed) {
            passwordManager.result.onNext(Cancel())
        }
    }

    override fun changePassword(oldPassword: String, newPassword: String) {
        // The old password is compared with the one given at construction. Only a match emits a
        // Success carrying the username, old password and new password.
        if (password == oldPassword) {
            passwordManager.result.onNext(Success(PasswordResult(username, oldPassword, newPassword)))
            completed = true
            event.postValue(null)
        } else {
            oldPasswordEventState.value.postValue(R.string.incorrect_current_password)
            // A wrong attempt keeps completed false, so leaving the screen afterwards still sends
            // Cancel.
            completed = false
        }
    }
}
