/*
 * Event carrying the old password string, stored as given, without checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class OldPasswordChangeEvent(val password: String) : Event
