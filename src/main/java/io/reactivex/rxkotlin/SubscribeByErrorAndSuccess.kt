package io.reactivex.rxkotlin

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * [subscribeBy] with both callbacks given in this order.
 */
fun <T : Any> Single<T>.subscribeByErrorAndSuccess(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable = subscribeBy(onError, onSuccess)
