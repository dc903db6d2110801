package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * TextChanged event is used to represent any text / string changes coming from View.
 */
class TextChangedEvent(val body: String): Event
