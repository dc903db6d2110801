package com.milanor.launchpad.utils

/**
 * Booleans travel in a Parcel as Int, 1 meaning true.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0

fun Int.intToBoolean(): Boolean = this == 1
