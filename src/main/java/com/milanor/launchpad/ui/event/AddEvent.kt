/*
 * Field-free Event marker; receivers distinguish it solely by its runtime type.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class AddEvent: Event
