/*
 * Base for code-entry two-factor screens: a code change event stores the typed code, and a click
 * event calls the subclass's submit. Progress shows whether submitting is allowed. It is fed from
 * two places: the loading LiveData through mergeSources, and each change of code. Both give false
 * while loading is true, and otherwise give true only for a non-blank code.
 */
package com.milanor.authentication.ui.model.base

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.mergeSources
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.CodeChangeEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
abstract class BaseCodeTwoFactorViewModel<I, T> : EventViewModel(), IBaseCodeTwoFactorViewModel<I, T> {

    final override val titleRes: Int get() = R.string.verify

    final override val code by lazy { ObservableField<String>() }
    final override val progress by lazy { MutableLiveData<Boolean>() }
    /**
     * actionEnabled is the same LiveData object as progress, so showProgress and hideProgress also
     * change actionEnabled.
     */
    final override val actionEnabled: MutableLiveData<Boolean> get() = progress
    final override val loading by lazy { MutableLiveData<Boolean>() }
    final override val error by lazy { SingleLiveEvent<Any>() }

    final override val event by lazy { SingleLiveEvent<Any>() }

    init {
        observe(CodeChangeEvent::class) {

            this@BaseCodeTwoFactorViewModel.code.set(code)
        }

        observe(ClickEvent::class) {

            submit()
        }

        progress.mergeSources(loading) {

            !it && !code.get().isNullOrBlank()
        }

        // Each code change sets progress from the code, staying false while loading.
        code.toFlowable().subscribeBy(onNext = {

            progress.value = loading.value != true && !code.get().isNullOrBlank()
        })
    }
}
