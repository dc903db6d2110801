/*
 * Field-free Event marker; receivers can only distinguish it by type checks.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class ManageEvent: Event
