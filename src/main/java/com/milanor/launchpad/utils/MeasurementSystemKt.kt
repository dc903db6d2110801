package com.milanor.launchpad.utils

/**
 * SI shows distances in kilometers, US and UK in miles.
 */
enum class MeasurementSystem {
    SI,
    US,
    UK
}
