/*
 * Starts password recovery from a username and school code that are prefilled from the login
 * screen. Change events update the bound fields, and a forgot-password event calls submit.
 * progress, which is also exposed as actionEnabled, follows whether the username is non-empty.
 * submit posts noUsernameEvent when the name is empty. Otherwise it asks the manager for recovery
 * options and posts a MULTIPLE_OPTIONS triple, or posts the failure converted by
 * toRetrofitException.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.checkNetworkError
import com.milanor.authentication.extension.toObservable
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.ui.event.ForgotPasswordEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class ForgotPasswordViewModel(
    val forgotPasswordManager: IForgotPasswordManager,
    val loginUsername: String,
    val loginSchoolCode: String,
    rememberFlag: Boolean
) :
    EventViewModel(), IForgotPasswordViewModel {
    /**
     * Passed through unchanged from the constructor for the screen to read.
     */
    override val isRememberFlag = rememberFlag
    override val username by lazy { ObservableField<String?>(loginUsername) }
    override val schoolCode by lazy { ObservableField<String?>(loginSchoolCode) }
    val noUsernameEvent by lazy { SingleLiveEvent<Int>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<Any>() }
    override val event by lazy { SingleLiveEvent<Any>() }
    override val progress by lazy { MutableLiveData<Boolean>() }
    override val actionEnabled: MutableLiveData<Boolean> get() = progress
    override val titleRes: Int
        get() = R.string.save

    /**
     * Mirrors the last value posted to progress and is what checkNetworkError reads; only the
     * username decides it, and the school code is never checked.
     */
    var submitted = false

    init {
        subscribeEvent(UsernameChangeEvent::class) {
            username.set(it.username)
        }
        subscribeEvent(SchoolCodeChangeEvent::class) {
            schoolCode.set(it.schoolCode)
        }
        subscribeEvent(ForgotPasswordEvent::class) {
            submit()
        }
        checkNetworkError(progress, loading, {
            submitted
        })
        // For example, username "" sets submitted and progress to false, and "jo" sets both to
        // true.
        username.toObservable().observeOn(scheduler).subscribeBy(onNext = {
            submitted = !it.isNullOrEmpty()
            progress.postValue(submitted)
        })
    }


    override fun submit() {
        // Checked again because a ForgotPasswordEvent calls submit whatever progress currently
        // shows.
        if (username.get().isNullOrEmpty()) {
            noUsernameEvent.postValue(R.string.no_username)
        } else {
            // loading is set before the request and cleared in both callbacks; a success list
            // holding two RecoveryType values at positions 0 and 2 is posted as [0, 2].
            loading.postValue(true)
            // Expects a non-null school code; the recovery options from onSuccess are offered on the
            // options screen as RecoveryType ordinals.
            forgotPasswordManager.getRecoveryOptions(username.get()!!, schoolCode.get()!!)
                .subscribeBy(onError = {
                    loading.postValue(false)
                    error.postValue(it.toRetrofitException())
                }, onSuccess = {
                    loading.postValue(false)
                    event.postValue(Triple(ForgotPasswordAction.MULTIPLE_OPTIONS, null, (it as List<*>).map { type -> (type as RecoveryType).ordinal }))
                })
        }
    }
}
