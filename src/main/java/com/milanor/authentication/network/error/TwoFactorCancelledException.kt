/*
 * Cancellation exception with an optional session id and a null message; the no-argument
 * constructor leaves the id null.
 */
package com.milanor.authentication.network.error

class TwoFactorCancelledException(val sessionId: Long?) : LoginCancelledException(null) {

    constructor() : this(sessionId = null)
}
