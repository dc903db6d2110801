/*
 * Two item actions, CLICK and DELETE, as plain constants without data.
 */
package com.milanor.launchpad.ui.binding.model.locker

enum class LockerActionType {
    CLICK,
    DELETE
}
