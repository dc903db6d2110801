package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IImageTwoFactorManager
import com.milanor.authentication.network.error.TwoFactorCancelledException
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.ui.model.base.IImageTwoFactorViewModel
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class ImageTwoFactorViewModel(
    val imageTwoFactorManager: IImageTwoFactorManager
) : ViewModel(), IImageTwoFactorViewModel {
    override val imageLiveData by lazy { MutableLiveData<Bitmap?>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent() }
    override val successEvent by lazy { SingleLiveEvent() }

    /**
     * Set once the flow completes through imageCallback, so a later cancel() reports nothing.
     */
    private var cancelled = false

    /**
     * Marks the flow done before signalling success, so closing the screen afterwards is not
     * treated as a cancellation.
     */
    val imageCallback: () -> Unit = {
        cancelled = true
        successEvent.postValue(null)
    }

    /**
     * The captcha image is requested once, when the model is created; loading is cleared on either
     * outcome.
     */
    init {
        imageTwoFactorManager.captchaImage
            .subscribeBy(onError = {
                loading.postValue(false)
                error.postValue(it)
            }, onSuccess = {
                loading.postValue(false)
                imageLiveData.postValue(it)
            })
    }

    // Reports a cancellation to the manager unless the flow has already finished.
    override fun cancel() {
        if (!cancelled) imageTwoFactorManager.result.onNext(Error(TwoFactorCancelledException(null)))
    }
}
