/*
 * Event carrying one username string, stored as given, without any checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class UsernameChangeEvent(val username: String) : Event
