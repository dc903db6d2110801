/*
 * Holds the PIN typed on a two-factor screen and hands it to the manager's result stream.
 * PinChangeEvent updates the observable pin, and its changes toggle progress. ClickEvent calls
 * submit, which goes ahead only while progress is true. If the view model is cleared before a
 * submit, the manager gets a cancellation error instead, so a waiting subscriber still receives an
 * outcome.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IPinTwoFactorManager
import com.milanor.authentication.network.error.TwoFactorCancelledException
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.PinChangeEvent
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class PinTwoFactorViewModel(
    val pinTwoFactorManager: IPinTwoFactorManager
) : EventViewModel(), IPinTwoFactorViewModel {
    var submitted = false
    override val pin = ObservableField<String>()

    override val progress by lazy { MutableLiveData(false) }

    /**
     * actionEnabled is the same LiveData as progress, so the action is enabled exactly when a
     * non-empty PIN is present.
     */
    override val actionEnabled: MutableLiveData<Boolean> get() = progress

    override val errorEvent by lazy { SingleLiveEvent<Any>() }

    override fun onCleared() {
        super.onCleared()
        if (!submitted) pinTwoFactorManager.result.onNext(Error(TwoFactorCancelledException()))
    }

    override val titleRes: Int
        get() = R.string.verify

    init {
        subscribeEvent<PinChangeEvent> { pin.set(it.pin) }
        subscribeEvent<ClickEvent> { submit() }

        // Any non-empty pin turns progress on, and that is what lets submit proceed. Clearing the
        // pin turns progress off.
        pin.toFlowable().subscribeBy { if (it.isNotEmpty()) showProgress() else hideProgress() }
    }

    override fun submit() {
        if (progress.value != true)
            return

        // The non-null assertion depends on the check above, because progress becomes true only
        // after a non-empty pin was set.
        val pin = this.pin.get()!!
        submitted = true
        pinTwoFactorManager.result.onNext(Success(pin))
        errorEvent.value = null
    }

    companion object
}
