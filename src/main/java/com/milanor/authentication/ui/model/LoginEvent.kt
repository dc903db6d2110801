/*
 * Pairs a LoginStatus with optional data; the one-argument constructor leaves data null.
 */
package com.milanor.authentication.ui.model

data class LoginEvent(val status: LoginStatus, val data: Any?) {
    constructor(status: LoginStatus) : this(status, null)
}
