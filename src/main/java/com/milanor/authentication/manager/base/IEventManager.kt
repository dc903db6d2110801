/*
 * Publishes and observes events keyed by class and name; postEvent returns a Boolean.
 */
package com.milanor.authentication.manager.base

import io.reactivex.Flowable

interface IEventManager {
    fun <T : Any> observeEvent(type: Class<T>, name: String): Flowable<T>
    fun <T : Any> postEvent(event: T, name: String): Boolean
}
