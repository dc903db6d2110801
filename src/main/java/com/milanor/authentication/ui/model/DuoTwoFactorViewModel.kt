/*
 * Drives the Duo step of two-factor login. In init it subscribes both to the incoming response and
 * to the manager's Duo challenge. Each success or error is routed to DuoTwoFactorCallback with its
 * own numeric tag. Both subscriptions are held in one CompositeDisposable.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IDuoTwoFactorManager
import com.milanor.authentication.network.error.TwoFactorCancelledException
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.ui.model.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class DuoTwoFactorViewModel(
    val duoTwoFactorManager: IDuoTwoFactorManager,
    response: Single<Any>
) : BaseViewModel(), IDuoTwoFactorViewModel {

    /**
     * Read in onCleared: while still false, clearing the view model sends a
     * TwoFactorCancelledException error to the manager, so any path that reports a real result has
     * to set it first.
     */
    var resultSent = false

    private val disposables = CompositeDisposable()

    override val state by lazy { MutableLiveData<Pair<String, String>>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<Any?>() }
    override val event by lazy { SingleLiveEvent<Any?>() }

    init {
        response.subscribeBy(
            onSuccess = { DuoTwoFactorCallback(this, 1)(it) },
            onError = {
                DuoTwoFactorCallback(this, 0)(it)
            }
        ).addTo(disposables)

        // state carries the page's url and sid once the challenge succeeds; a failure shows as error.
        // loading is cleared either way.
        duoTwoFactorManager.duoChallenge
            .subscribeBy(
                onSuccess = {
                    loading.value = false
                    DuoTwoFactorCallback(this, 3)(it)
                }, onError = {
                    loading.value = false
                    DuoTwoFactorCallback(this, 2)(it)
                }
            ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing before the cancel check stops either subscription from calling back after the
        // view model is cleared.
        disposables.dispose()
        if (!resultSent) {
            duoTwoFactorManager.result.onNext(Error(TwoFactorCancelledException(null)))
        }
    }
}
