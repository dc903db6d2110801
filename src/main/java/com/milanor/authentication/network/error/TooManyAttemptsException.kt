package com.milanor.authentication.network.error

/**
 * Holds the attempt count the caller reports or acts on.
 */
class TooManyAttemptsException(val attempts: Int) : Exception()
