/*
 * Stateless Event subtype; instances are interchangeable because they hold no state.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class CollapseEvent: Event
