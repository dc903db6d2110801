package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * This is used for deleting any object from any View Model.
 */
class DeleteEvent: Event
