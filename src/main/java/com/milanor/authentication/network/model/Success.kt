package com.milanor.authentication.network.model

/*
 * A successful action that emits a result.
 */
class Success<out T>(value: T?) : Action<T>(Action.Type.SUCCESS, value, null)
