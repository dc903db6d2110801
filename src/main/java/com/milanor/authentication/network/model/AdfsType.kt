/*
 * Enum of NORMAL and TMS with an empty companion object, so extension functions can hang off it.
 */
package com.milanor.authentication.network.model

enum class AdfsType {
    NORMAL,
    TMS;

    companion object
}
