/*
 * Stateless Event subtype with an empty body; only its type matters.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class EndSessionsEvent: Event {
}
