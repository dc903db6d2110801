package io.reactivex.rxkotlin

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * [subscribeBy] with both callbacks given in this order.
 */
fun Completable.subscribeByErrorAndComplete(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable = subscribeBy(onError, onComplete)
