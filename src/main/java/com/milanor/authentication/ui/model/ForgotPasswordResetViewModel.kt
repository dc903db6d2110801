/*
 * Collects a new password and its confirmation, either from subscribed change events or through
 * two-way binding, and submits the confirmation through the forgot-password manager. The init
 * block routes three events into the two fields and into submit. It then combines both fields so
 * that progress is true only while both are non-empty. submit first compares the fields and posts
 * a mismatch resource. Otherwise it sets loading around the manager call and finishes by posting
 * either the thrown error or a null completion event.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.checkNetworkError
import com.milanor.authentication.extension.toObservable
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.ui.event.ConfirmPasswordChangeEvent
import com.milanor.authentication.ui.event.NewPasswordChangeEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class ForgotPasswordResetViewModel(val forgetPasswordManager: IForgotPasswordManager) :
    EventViewModel(), IForgotPasswordResetViewModel {
    override val password by lazy { ObservableField<String?>() }
    override val confirmPassword by lazy { ObservableField<String?>() }
    override val errorEvent by lazy { SingleLiveEvent<Int>() }
    override val mismatchEvent by lazy { SingleLiveEvent<Int>() }
    override val progress by lazy { MutableLiveData<Boolean>() }
    /**
     * Returns the same LiveData instance as progress, so the action button's enabled state and the
     * progress value are always one value.
     */
    override val actionEnabled: MutableLiveData<Boolean> get() = progress
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<Any>() }
    override val event by lazy { SingleLiveEvent<Any>() }
    override val titleRes: Int
        get() = R.string.save

    /**
     * True only while both fields are non-empty; it drives progress and is the value
     * checkNetworkError reads.
     */
    var submitted = false

    init {
        subscribeEvent(NewPasswordChangeEvent::class) {
            password.set(it.password)
        }
        subscribeEvent(ConfirmPasswordChangeEvent::class) {
            confirmPassword.set(it.password)
        }
        subscribeEvent(ResetPasswordEvent::class) {
            submit()
        }

        checkNetworkError(
            progress,
            loading, {
                submitted
            }
        )
        // combineLatest recomputes on a change to either field once both have emitted; for
        // example, password "abc" with a null confirmation gives submitted false and posts false.
        Observables.combineLatest(
            password.toObservable(),
            confirmPassword.toObservable()
        ).observeOn(scheduler).subscribeBy(onNext = {
            submitted = !it.first.isNullOrEmpty() && !it.second.isNullOrEmpty()
            progress.postValue(submitted)
        })

    }

    override fun submit() {
        // Uses plain string equality, so "abc" against "abd" posts confirm_password_not_match and
        // sends no request.
        if (password.get() != confirmPassword.get()) {
            mismatchEvent.postValue(R.string.confirm_password_not_match)
        } else {
            loading.postValue(true)
            // The confirmation is sent rather than password; the equality check above makes them
            // the same string here.
            forgetPasswordManager.setNewPassword(confirmPassword.get()!!)
                .subscribeBy(onError = {
                    loading.postValue(false)
                    error.postValue(it)
                }, onComplete = {
                    loading.postValue(false)
                    event.postValue(null)
                })
        }
    }
}
