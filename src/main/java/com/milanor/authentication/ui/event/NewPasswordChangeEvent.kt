/*
 * Event carrying the new password string, stored as given, without checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class NewPasswordChangeEvent(val password: String) : Event
