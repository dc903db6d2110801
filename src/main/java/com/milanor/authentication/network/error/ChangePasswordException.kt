/*
 * Exception that carries a token string to whoever catches it.
 */
package com.milanor.authentication.network.error

class ChangePasswordException(val token: String) : Exception()
