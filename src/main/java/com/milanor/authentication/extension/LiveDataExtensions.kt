package com.milanor.authentication.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Each value of source sets this LiveData to the mapped value. The observer lives as long as
 * source.
 */
fun <T, R> MutableLiveData<R>.mergeSources(source: LiveData<T>, map: (T) -> R) {
    source.observeForever { value = map(it) }
}

fun <T, R> MutableLiveData<R>.combineWith(source: LiveData<T>, map: (T?) -> R) {
    source.observeForever { value = map(it) }
}

/**
 * Combines this LiveData's current value with each value of source into this LiveData.
 */
fun <T, S> MutableLiveData<T>.combineLiveData(source: LiveData<S>, combine: (T?, S?) -> T) {
    source.observeForever { value = combine(value, it) }
}

/**
 * Runs action for each value of source; the receiver is the LiveData the action updates.
 */
fun <T, S> LiveData<T>.observeWith(source: LiveData<S>, action: (S) -> Unit) {
    source.observeForever { action(it) }
}

fun <T, S> LiveData<T>.observeSource(source: LiveData<S>, action: (S) -> Unit) = observeWith(source, action)

fun <T, S> LiveData<T>.bindSource(source: LiveData<S>, action: (S) -> Unit) = observeWith(source, action)

/**
 * Runs action with both current values whenever either LiveData changes.
 */
fun <A, B> bindTo(first: LiveData<A>, second: LiveData<B>, action: (A?, B?) -> Unit) {
    first.observeForever { action(it, second.value) }
    second.observeForever { action(first.value, it) }
}
