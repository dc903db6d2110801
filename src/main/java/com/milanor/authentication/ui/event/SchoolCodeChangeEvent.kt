/*
 * Event carrying one school code string, stored as given, without checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class SchoolCodeChangeEvent(val schoolCode: String) : Event
