package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * Locker URL Change Event is used for updating URL of the locker coming from View.
 */
class LockerUrlChangeEvent(val value: String): Event
