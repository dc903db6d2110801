package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * Locker Name Change Event is used for updating name of the locker coming from View.
 */
class LockerNameChangeEvent(val value: String): Event
