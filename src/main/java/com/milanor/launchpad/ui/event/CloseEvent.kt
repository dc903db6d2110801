package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * CloseEvent event is used for triggering view close.
 */
class CloseEvent: Event {}
