/*
 * Empty Event implementation holding no data, so its type alone signals it.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class LibraryEvent: Event
