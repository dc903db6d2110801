/*
 * Backs the phone-code password reset step. A non-blank code sets progress, which actionEnabled
 * shares. View events for school code, reset and SMS resend are forwarded to event unchanged.
 * submit sends the code through the forgot-password manager as the recovery answer for username.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.extension.observeWith
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.ui.event.ResendSmsEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class PhoneResetViewModel constructor(
    val forgotPasswordManager: IForgotPasswordManager,
    val username: String,
    val schoolCode: String,
    override val phoneNumber: String
) : EventViewModel(), IPhoneResetViewModel {

    var smsResent: Boolean = false

    override val titleRes: Int
        get() = R.string.contin

    override val code: ObservableField<String> by lazy { ObservableField("") }
    val resendEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val progress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * This is the same object as progress, so the action is enabled exactly when the entered code
     * is non-blank.
     */
    override val actionEnabled: MutableLiveData<Boolean> get() = progress
    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val error: SingleLiveEvent<RetrofitException> by lazy { SingleLiveEvent<RetrofitException>() }
    override val event: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    init {
        onEvent(SchoolCodeChangeEvent::class) {
            event.value = it
        }

        onEvent(ResetPasswordEvent::class) {
            event.value = it
        }

        onEvent(ResendSmsEvent::class) {
            event.value = it
        }

        // The value supplied by observeWith is passed on to event as it is.
        progress.observeWith(loading) {
            event.value = it
        }

        code.toFlowable().observeOn(scheduler).subscribeBy(onNext = {
            progress.value = it.isNotBlank()
        })
    }

    /**
     * code starts as an empty string, so submitting an untouched field sends an empty answer
     * rather than failing on the non-null read.
     */
    override fun submit() {
        // Both outcomes clear loading. A failure surfaces as the error, and the successful
        // result is posted as the event.
        loading.value = true
        // With two lambdas, subscribeBy takes onError first and onComplete second.
        forgotPasswordManager.submitRecoveryAnswer(username, code.get()!!).subscribeBy({
            loading.value = false
            error.value = it.toRetrofitException()
        }, {
            loading.value = false
            event.call()
        })
    }

}
