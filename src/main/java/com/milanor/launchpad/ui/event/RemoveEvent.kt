package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * This is used for removing any object from any View Model.
 */
class RemoveEvent<T> (val item: T?): Event
