/*
 * Event carrying the remember-me flag as a Boolean, fixed at construction.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.ui.event.base.Event

class RememberMeChangeEvent(val rememberMe: Boolean) : Event
