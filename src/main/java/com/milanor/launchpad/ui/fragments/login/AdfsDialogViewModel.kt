package com.milanor.launchpad.ui.fragments.login

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.extension.observeSource
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IAdfsManager
import com.milanor.authentication.network.model.Success
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

/**
 * ViewModel backing the [AdfsPasswordDialog], submitting the entered password to the [IAdfsManager].
 */
@SuppressLint("CheckResult")
internal class AdfsDialogViewModel(
    val adfsManager: IAdfsManager
) : DialogMultiEditorViewModel(), IAdfsDialogViewModel {

    //region IAdfsDialogViewModel

    override val passwordHint = R.string.password

    override val confirmHint = R.string.confirm_password

    override val cancellable = true

    /**
     * Starts without a value; the observer in init sets it from progress.
     */
    override val submitEnabled by lazy { MutableLiveData<Boolean>() }

    override fun cancel() {
        super.cancel()

        // Cancelling emits Success(true) on the manager's result after super.cancel() has sent the
        // dismiss event, so anything waiting on that result is released without a login.
        adfsManager.result.onNext(Success(true))
    }

    //endregion IAdfsDialogViewModel

    //region DialogMultiEditorViewModel

    override fun submitValues(firstValue: String, confirmValue: String) {

        // Only matching values start a login. Empty fields never reach this point, because
        // submit() rejects them first.
        if (firstValue == confirmValue) {
            // Setting progress disables submit through the observer in init. Both success and
            // error reset it, so the button is enabled again either way.
            progress.value = true

            adfsManager.login(firstValue)
                                        .subscribeBy(onComplete = {
                            progress.value = false
                            // Verified: the dialog closes, and its dismissal lets the sign-in go on.
                            dismissEvent.value = null
                        }, onError = {
                            AdfsDialogCallback(this, 2)(it)
                        })
        } else {
            confirmFieldError.value = R.string.password_match_error
        }
    }

    //endregion DialogMultiEditorViewModel

    //region Properties

    var submitting = false

    //endregion Properties

    //region Init Block

    init {
        // Submitting is only possible while no request is in progress.
        submitEnabled.observeSource(progress) {
            // `!= true` treats a progress that has never been set (null) as idle.
            submitEnabled.value = it != true
        }

        // combineLatest emits only after both fields have emitted, then again on every edit to
        // either. An error is set only on a mismatch; this block never clears it.
        Flowables.combineLatest(first.toFlowable(), confirmField.toFlowable()).subscribeBy(onNext = { (pass, conf) ->
            if (pass != conf) {
                confirmFieldError.value = R.string.password_match_error
            }
        })
    }

    //endregion Init Block
}
