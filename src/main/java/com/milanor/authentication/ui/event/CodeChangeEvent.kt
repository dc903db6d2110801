/*
 * Event carrying one code string, stored as given, without any checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class CodeChangeEvent(val code: String) : Event
