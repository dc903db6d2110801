package com.milanor.launchpad.ui.compose.apps

import com.milanor.authentication.ui.event.base.Event

/**
 * Sent by a tap on the dimmed overlay of a folder's apps.
 */
object CloseFolderEvent : Event
