/*
 * Event carrying one filter value string, stored as given, without checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class FilterEvent(val value: String) : Event
