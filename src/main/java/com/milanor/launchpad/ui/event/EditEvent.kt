package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * This is used to "Edit" in current view.
 */
class EditEvent: Event
