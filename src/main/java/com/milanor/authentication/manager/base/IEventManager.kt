package com.milanor.authentication.manager.base

import io.reactivex.Flowable

interface IEventManager {
    fun <T : Any> observeEvent(type: Class<T>, uuid: String): Flowable<T>
    fun <T : Any> matchesEvent(any: T, uuid: String): Boolean
}
