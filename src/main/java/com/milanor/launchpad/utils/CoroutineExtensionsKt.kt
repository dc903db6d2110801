package com.milanor.launchpad.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val state = MutableStateFlow(initialValue)
    // Collection runs until scope is closed; the next upstream value overwrites any direct write
    // to the returned state.
    scope.launch { collect(state) }
    return state
}
