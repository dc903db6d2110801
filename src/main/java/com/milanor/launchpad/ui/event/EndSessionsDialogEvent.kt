/*
 * An Event carrying one immutable endSessions Boolean, set when constructed.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class EndSessionsDialogEvent(val endSessions: Boolean): Event
