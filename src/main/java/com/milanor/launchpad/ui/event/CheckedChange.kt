/*
 * An Event carrying one read-only checked Boolean, fixed at construction.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class CheckedChange(val checked: Boolean): Event
