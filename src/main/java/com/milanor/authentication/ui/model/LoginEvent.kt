package com.milanor.authentication.ui.model

internal data class LoginEvent(internal val status: LoginStatus, internal val data: Any?) {
    /**
     * Shorthand for events without a payload; data is null.
     */
    internal constructor(status: LoginStatus) : this(status, null)
}
