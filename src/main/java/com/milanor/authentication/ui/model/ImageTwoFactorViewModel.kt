/*
 * Runs image-choice two-factor. On creation it loads captcha icons from the manager and posts them
 * as item view models, each holding imageCallback. Tapping an icon sends Success with the icon's
 * name into the manager's result subject and posts a null completion event. cancelled records that
 * a result was already sent, so onCleared sends a TwoFactorCancelledException error only when none
 * was.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IImageTwoFactorManager
import com.milanor.authentication.network.error.TwoFactorCancelledException
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Icon
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.ui.model.base.IImageTwoFactorViewModel
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class ImageTwoFactorViewModel(
    val imageTwoFactorManager: IImageTwoFactorManager
) : ViewModel(), IImageTwoFactorViewModel {
    override val image by lazy { MutableLiveData<List<ITwoFactorItemViewModel>>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<Any>() }
    override val event by lazy { SingleLiveEvent<Any>() }

    var cancelled = false

    /**
     * Sets cancelled before calling onNext, so a later onCleared cannot push a second result for
     * the same flow.
     */
    val imageCallback: (Icon) -> Unit = { icon ->
        cancelled = true
        imageTwoFactorManager.result.onNext(Success(icon.name))
        event.postValue(null)
    }

    /**
     * The request starts in init, so each new instance fetches its own icon set.
     */
    init {
        imageTwoFactorManager.getCaptchaImage()
            .subscribeBy(onError = {
                loading.postValue(false)
                error.postValue(it)
            }, onSuccess = {
                loading.postValue(false)
                image.postValue(it.map { icon -> TwoFactorItemViewModel(icon, imageCallback) })
            })
    }

    // Reports a cancellation to the manager unless the flow has already finished.
    override fun onCleared() {
        if (!cancelled) imageTwoFactorManager.result.onNext(Error(TwoFactorCancelledException(null)))
    }
}
