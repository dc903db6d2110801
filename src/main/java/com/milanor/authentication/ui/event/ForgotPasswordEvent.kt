/*
 * Event with no payload, for signalling a forgot-password request to listeners.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class ForgotPasswordEvent : Event
