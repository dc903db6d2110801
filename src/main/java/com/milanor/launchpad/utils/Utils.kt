package com.milanor.launchpad.utils

/**
 * Declares no members; it is only a named object.
 */
object Utils
