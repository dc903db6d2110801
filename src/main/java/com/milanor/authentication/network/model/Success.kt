package com.milanor.authentication.network.model

/*
 * A successful action that emits a result.
 */
class Success<T>(value: T?) : Action<T>(Type.SUCCESS, value, null)
