/*
 * Action of type ERROR that wraps the given throwable and has no result.
 */
package com.milanor.authentication.network.model

class Error<T>(error: Throwable) : Action<T>(Type.ERROR, null, error)
