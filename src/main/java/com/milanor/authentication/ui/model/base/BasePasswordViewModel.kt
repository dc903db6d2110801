/*
 * Base for change-password screens: change events copy the old, new and confirm text into three
 * fields, and a reset event calls submit. submit checks new against confirm. On a mismatch it
 * posts a message resource; otherwise it hands old and new to the subclass's changePassword.
 * Progress, which is also actionEnabled, is written from loading through mergeSources and from
 * each combined field update.
 */
package com.milanor.authentication.ui.model.base

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.mergeSources
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.event.ConfirmPasswordChangeEvent
import com.milanor.authentication.ui.event.NewPasswordChangeEvent
import com.milanor.authentication.ui.event.OldPasswordChangeEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
abstract class BasePasswordViewModel(final override val newPasswordHelper: String = "") : EventViewModel(), IBasePasswordViewModel {

    final override val oldPasswordField by lazy { ObservableField<String>() }

    final override val newPasswordField by lazy { ObservableField<String>() }

    final override val confirmPasswordField by lazy { ObservableField<String>() }

    final override val oldPasswordEvent by lazy { SingleLiveEvent<Any>() }

    final override val newPasswordEvent by lazy { SingleLiveEvent<Any>() }

    final override val mismatchEvent by lazy { SingleLiveEvent<Any>() }

    final override val progress by lazy { MutableLiveData<Boolean>() }

    final override val actionEnabled: MutableLiveData<Boolean> get() = progress

    final override val loading by lazy { MutableLiveData<Boolean>() }

    final override val error by lazy { SingleLiveEvent<Any>() }

    final override val event by lazy { SingleLiveEvent<Any>() }

    final override val titleRes: Int get() = R.string.save

    private var submitted = false

    init {

        observe(OldPasswordChangeEvent::class) {

            oldPasswordField.set(password)
        }

        observe(NewPasswordChangeEvent::class) {

            newPasswordField.set(password)
        }

        observe(ConfirmPasswordChangeEvent::class) {

            confirmPasswordField.set(password)
        }

        observe(ResetPasswordEvent::class) {

            submit()
        }

        // Through mergeSources, loading true gives false and loading false gives true, without
        // looking at the fields.
        progress.mergeSources(loading) { !it }

        // combineLatest emits only after every field has emitted at least once. Progress then
        // needs all three fields non-blank and no change loading.
        Flowables.combineLatest(

            oldPasswordField.toFlowable(),

            newPasswordField.toFlowable(),

            confirmPasswordField.toFlowable()

        ).subscribeBy(onNext = {

            progress.value = !it.first.isNullOrBlank() && !it.second.isNullOrBlank() && !it.third.isNullOrBlank() && loading.value != true
        })
    }

    final override fun submit() {

        when {

            // Example: new "abc" with confirm "abd" posts R.string.confirm_password_not_match and
            // skips changePassword. Two null fields compare equal and fall through to the else
            // branch.
            newPasswordField.get() != confirmPasswordField.get() -> {

                mismatchEvent.value = R.string.confirm_password_not_match
            }

            else -> {

                // The !! calls throw NullPointerException if either field was never set, including
                // the case where new and confirm are both null.
                changePassword(oldPasswordField.get()!!, newPasswordField.get()!!)
            }
        }
    }

    /**
     * Called only after new and confirm match; both arguments are non-null.
     */
    abstract fun changePassword(old: String, new: String)
}
