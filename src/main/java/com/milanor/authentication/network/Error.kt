/*
 * Runtime-retained annotation that pairs an optional code string with a class value, readable by
 * reflection.
 */
package com.milanor.authentication.network

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class Error(
    val code: String = "",
    val value: KClass<*>
)
