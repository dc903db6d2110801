package com.milanor.launchpad.ui.binding.model.settings

import android.annotation.SuppressLint
import com.milanor.authentication.ui.model.base.BasePasswordViewModel
import com.milanor.launchpad.repository.base.IPasswordRepository
import io.reactivex.rxkotlin.subscribeBy

/**
 * The update subscription is not kept, so the unused-result lint check is silenced.
 */
@SuppressLint("CheckResult")
class PasswordViewModel(private val passwordRepository: IPasswordRepository,
                        passwordPolicy: String) : BasePasswordViewModel(passwordPolicy), IPasswordViewModel {
    /**
     * Sets loading, then posts Unit to complete on success or the throwable to error.
     */
    override fun changePassword(oldPassword: String, newPassword: String) {
        loadingState.value = true
        passwordRepository.updatePassword(oldPassword, newPassword)
            .subscribeBy(onComplete = { complete.post(Unit) }, onError = { error.post(it) })
    }

    companion object
}
