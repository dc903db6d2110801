/*
 * Open base exception whose no-argument constructor casts null to String so the message overload
 * is chosen instead of the cause one.
 */
package com.milanor.authentication.network.error

open class LoginCancelledException : Exception {

    constructor() : super(null as String?)
    constructor(message: String?) : super(message)
}
