/*
 * A generic pair of two values; it is open so that IndexedAction can extend it.
 */
package com.milanor.launchpad.ui.binding.model.base

open class Action<T, I>(val first: T, val second: I)
