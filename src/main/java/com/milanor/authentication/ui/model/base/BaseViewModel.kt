/*
 * Base ViewModel that reports clearing over Rx: onCleared pushes true into stateSubject and then
 * completes it. stateFlowable and cleared expose that subject with LATEST backpressure.
 */
package com.milanor.authentication.ui.model.base

import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

open class BaseViewModel : ViewModel() {

    val stateSubject = BehaviorSubject.create<Boolean>()

    val stateFlowable: Flowable<Boolean> = stateSubject.toFlowable(BackpressureStrategy.LATEST)

    val cleared: Flowable<Boolean>
        get() = stateFlowable

    /**
     * Results that update LiveData are observed here.
     */
    val scheduler: Scheduler = AndroidSchedulers.mainThread()

    /**
     * Anyone who subscribes after this sees only the completion, not the true value.
     */
    public override fun onCleared() {

        stateSubject.onNext(true)
        stateSubject.onComplete()
    }
}
