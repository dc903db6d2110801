/*
 * Exposes location through getLocation and observeLocation, both as untyped Flowable streams.
 */
package com.milanor.authentication.manager.base

import io.reactivex.Flowable

interface ILocationManager {
    fun getLocation(): Flowable<*>
    fun observeLocation(): Flowable<*>
}
