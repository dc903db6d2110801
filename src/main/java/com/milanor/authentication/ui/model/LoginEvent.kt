package com.milanor.authentication.ui.model

data class LoginEvent(internal val status: LoginStatus, internal val data: Any?) {
    /**
     * Shorthand for events without a payload; data is null.
     */
    constructor(status: LoginStatus) : this(status, null)
}
