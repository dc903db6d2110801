/*
 * Event carrying one answer string, stored as given, without any checks.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class AnswerChangeEvent(val answer: String) : Event
