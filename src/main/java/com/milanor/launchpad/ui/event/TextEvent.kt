package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * TextEvent is used for transferring any string data to a view.
 */
class TextEvent(val text: String?): Event
