/*
 * Event carrying one PIN string, stored as given, without any checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class PinChangeEvent(val pin: String) : Event
