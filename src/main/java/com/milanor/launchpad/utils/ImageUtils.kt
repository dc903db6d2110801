package com.milanor.launchpad.utils

/**
 * Declares no members; it exists only as a named object.
 */
internal object ImageUtils
