package com.milanor.authentication.manager

/**
 * An external login gave no usable sign-in token; result is what it gave instead.
 */
class LoginErrorException(val result: Any?) : Exception()
