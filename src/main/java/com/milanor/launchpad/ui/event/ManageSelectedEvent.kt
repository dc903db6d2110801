/*
 * Empty Event implementation whose instances hold no state and are interchangeable.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class ManageSelectedEvent: Event {}
