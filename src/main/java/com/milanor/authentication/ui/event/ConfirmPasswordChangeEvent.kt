/*
 * Event carrying the confirm-password string, stored as given, without any checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class ConfirmPasswordChangeEvent(val password: String) : Event
