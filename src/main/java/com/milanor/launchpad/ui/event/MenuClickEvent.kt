package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * This is used to perform generic menu click events.
 */
open class MenuClickEvent<T> (val item: T?): Event
