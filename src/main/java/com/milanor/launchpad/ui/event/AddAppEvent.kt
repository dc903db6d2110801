/*
 * Stateless Event subtype; handlers can tell it apart only by its class.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class AddAppEvent: Event
