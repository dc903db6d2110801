package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * This is used for moving any object from source to destination in the view model.
 */
class MoveEvent (
    // Source id.
    val fromId: Long,

    // Destination id.
    val toId: Long
): Event
