/*
 * Unchecked exception without message or fields, recognised only by its type.
 */
package com.milanor.authentication.network.error

class SetupNotPossibleException : RuntimeException()
