package com.milanor.launchpad.model.events

/**
 * Event that is used to inform when a page has started loading.
 */
class PageStartedEvent
