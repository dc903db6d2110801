package com.milanor.authentication.extension

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.milanor.authentication.network.error.LoginCancelledException
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.Type
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Emits the field's current value, then every later value; null values are skipped. The
 * callback is removed when the subscriber cancels.
 */
fun <T> ObservableField<T>.toFlowable(): Flowable<T> = Flowable.create<T>({ emitter ->
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            get()?.let { emitter.onNext(it) }
        }
    }
    addOnPropertyChangedCallback(callback)
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    get()?.let { emitter.onNext(it) }
}, BackpressureStrategy.LATEST)

fun <T> ObservableField<T>.toObservable(): io.reactivex.Observable<T> = toFlowable().toObservable()

fun <T> ObservableField<T>.changesFlowable(): Flowable<T> = toFlowable()

fun <T> ObservableField<T>.observables(): io.reactivex.Observable<T> = toFlowable().toObservable()

fun <T> observableToFlowable(field: ObservableField<T>): Flowable<T> = field.toFlowable()

/**
 * Emits every non-null value the LiveData takes, starting with the current one. Observes on the
 * main thread, where LiveData requires it, and stops observing on cancel.
 */
fun <T> LiveData<T>.toLiveFlowable(): Flowable<T> = Flowable.create<T>({ emitter ->
    val observer = Observer<T> { value -> value?.let { emitter.onNext(it) } }
    observeForever(observer)
    emitter.setCancellable { AndroidSchedulers.mainThread().scheduleDirect { removeObserver(observer) } }
}, BackpressureStrategy.LATEST).subscribeOn(AndroidSchedulers.mainThread())

fun <T> LiveData<T>.asFlowable(): Flowable<T> = toLiveFlowable()

fun <T> liveDataToFlowable(liveData: LiveData<T>): Flowable<T> = liveData.toLiveFlowable()

/**
 * The first item of the stream as a Single; fails if the stream ends empty.
 */
fun <T> Flowable<T>.firstAsSingle(): Single<T> = firstOrError()

fun <T> firstAsSingle(source: Flowable<T>): Single<T> = source.firstOrError()

/**
 * The first action's result: an Error action fails with its error, a Cancel action with a
 * LoginCancelledException.
 */
fun <T> Flowable<out Action<T>>.toSingle(): Single<T> = firstOrError().map { action ->
    when (action.type) {
        Type.ERROR -> throw action.error!!
        Type.CANCEL -> throw LoginCancelledException()
        else -> action.result!!
    }
}

fun <T> Flowable<out Action<T>>.asSingle(): Single<T> = toSingle()

fun <T> Flowable<out Action<T>>.awaitResult(): Single<T> = toSingle()
