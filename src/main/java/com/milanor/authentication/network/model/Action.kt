/*
 * Abstract outcome holder with a type, an optional result defaulting to null, and an optional
 * error.
 */
package com.milanor.authentication.network.model

abstract class Action<T>(
    val type: Type,
    val result: T? = null,
    val error: Throwable?
)
