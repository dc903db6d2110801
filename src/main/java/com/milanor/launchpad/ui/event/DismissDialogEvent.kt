/*
 * Empty Event implementation; every instance is equivalent since no fields exist.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class DismissDialogEvent: Event {
}
