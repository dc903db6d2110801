/*
 * Event with no payload, for signalling an IME done action to listeners.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class ImeDoneEvent : Event
