package com.milanor.launchpad.ui.binding.model.library

//todo MOVE TO MODEL
enum class LibraryAppAction {
    /**
     * CHANGE, EXPAND and DETAILS have ordinals 0, 1 and 2 in declaration order.
     */
    CHANGE,
    EXPAND,
    DETAILS
}
