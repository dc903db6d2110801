package com.milanor.authentication.network.error

/**
 * Holds how many seconds the login stays blocked.
 */
class TooManyAttemptsException(val delay: Int) : Exception()
