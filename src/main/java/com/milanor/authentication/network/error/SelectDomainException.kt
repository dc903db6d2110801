/*
 * Exception carrying a list of user domains of unchecked element type.
 */
package com.milanor.authentication.network.error

class SelectDomainException(val userDomains: List<*>) : Exception()
