package com.milanor.launchpad.model.events

/**
 * Event that is used to inform when a page has finished loading.
 */
class PageFinishedEvent
