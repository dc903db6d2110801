package com.milanor.authentication.ui.event.base

/**
 * Marker for events passed through the event manager.
 */
interface Event
