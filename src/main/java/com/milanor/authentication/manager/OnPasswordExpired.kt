package com.milanor.authentication.manager

/**
 * Announces that the login needs a new password; token carries the login on once it is set.
 */
data class OnPasswordExpired(val token: String)
