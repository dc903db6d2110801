/*
 * Enumerates two values, BACK and FORWARD, within the callback package.
 */
package com.milanor.launchpad.callback

enum class Type {
    BACK, FORWARD
}
