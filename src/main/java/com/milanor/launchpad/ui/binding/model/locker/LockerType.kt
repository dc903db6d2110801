/*
 * Two locker kinds, NORMAL and EXTENSION, as plain constants without fields.
 */
package com.milanor.launchpad.ui.binding.model.locker

enum class LockerType {
    NORMAL,
    EXTENSION
}
