/*
 * Two-way exchange in which callers push P into result and observe R values.
 */
package com.milanor.authentication.manager.base

import io.reactivex.Flowable
import org.reactivestreams.Subscriber

interface IInteractiveManager<P, R> {
    val result: Subscriber<P>
    fun observeResults(): Flowable<out R>
}
