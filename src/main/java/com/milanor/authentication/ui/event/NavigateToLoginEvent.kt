/*
 * Event carrying the LoginType to navigate with, fixed at construction.
 */
package com.milanor.authentication.ui.event

import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.event.base.Event

class NavigateToLoginEvent(val type: LoginType) : Event
