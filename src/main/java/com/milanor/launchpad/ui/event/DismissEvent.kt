/*
 * Field-free Event marker whose only information is its own class type.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class DismissEvent: Event {
}
