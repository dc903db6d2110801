package com.milanor.authentication.ui.model.base

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent

/**
 * T is unused by members; event and error are one-shot, loading is state. Each implementation
 * picks its own event and error value types.
 */
interface INetworkViewModel<T> {

    val event: SingleLiveEvent<out Any?>

    val error: SingleLiveEvent<out Any?>

    val loading: MutableLiveData<Boolean>
}
