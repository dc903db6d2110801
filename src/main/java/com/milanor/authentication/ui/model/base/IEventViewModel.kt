/*
 * Single entry point through which a view model receives UI events.
 */
package com.milanor.authentication.ui.model.base

import com.milanor.authentication.ui.event.base.Event

interface IEventViewModel {

    fun onEvent(event: Event)
}
