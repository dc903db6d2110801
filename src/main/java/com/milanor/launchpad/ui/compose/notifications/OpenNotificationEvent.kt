package com.milanor.launchpad.ui.compose.notifications

import com.milanor.authentication.ui.event.base.Event

/**
 * Sent when a notification of a list is tapped, to open it.
 */
class OpenNotificationEvent : Event
