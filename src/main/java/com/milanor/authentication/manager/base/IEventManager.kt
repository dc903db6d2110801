package com.milanor.authentication.manager.base

import io.reactivex.internal.operators.flowable.FlowableMap

interface IEventManager {
    fun <T : Any> observeEvent(type: Class<T>, uuid: String): FlowableMap<*, *>
    fun <T : Any> matchesEvent(any: T, uuid: String): Boolean
}
