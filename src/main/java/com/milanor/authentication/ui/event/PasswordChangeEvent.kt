/*
 * Event carrying one password string, stored as given, without any checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class PasswordChangeEvent(val password: String) : Event
