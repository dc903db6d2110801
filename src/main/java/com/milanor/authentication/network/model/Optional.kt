/*
 * Wraps a possibly null value; hasValue reports whether it is non-null.
 */
package com.milanor.authentication.network.model

class Optional<T>(
    val value: T? = null
) {
    val hasValue
        get() = value != null

    companion object
}
