/*
 * Base view model for a create-file form that holds title and content as data-binding fields. It
 * exposes loading, error, event, save and close LiveData for subclasses and screens. The init
 * block fires saveEvent when either field changes, and isInputValid reports whether both fields
 * are filled.
 */
package com.milanor.launchpad.ui.binding.model.base

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.model.base.BaseViewModel

import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

/**
 * The Disposable from init is discarded; takeUntil(stateFlowable) bounds its lifetime.
 */
@SuppressLint("CheckResult")
abstract class CreateFileViewModel<T> : BaseViewModel(), ICreateFileViewModel<T> {

    final override val event by lazy { SingleLiveEvent<Any>() }

    final override val error by lazy { SingleLiveEvent<Any>() }

    final override val title by lazy { ObservableField<String>() }

    final override val content by lazy { ObservableField<String>() }

    final override val loading by lazy { MutableLiveData<Boolean>() }

    val saveEvent by lazy { SingleLiveEvent<Unit>() }

    val closeEvent by lazy { SingleLiveEvent<Void>() }

    /**
     * Null and empty strings both count as missing, while whitespace-only text passes.
     */
    fun isInputValid() = !title.get().isNullOrEmpty() &&
                !content.get().isNullOrEmpty()

    /**
     * combineLatest emits only after each field has emitted at least once, and errors are silently
     * dropped.
     */
    init {
        // notify on every change of title or content
        Flowables.combineLatest(
                title.toFlowable(),
                content.toFlowable())
                .takeUntil(stateFlowable)
                .subscribeBy(onError = { },
                        onNext = { saveEvent.value = Unit })

    }

}
