/*
 * Wraps raw callback values in events and passes each one to event. Kind 0 wraps a Boolean in
 * CheckedChange, and any other kind wraps a String in TextChangedEvent. A value of the wrong type
 * throws before event is called.
 */
package com.milanor.launchpad.ui.compose.apps

import com.milanor.launchpad.ui.event.CheckedChange
import com.milanor.launchpad.ui.event.TextChangedEvent

class EventForwarder(val kind: Int, val event: Function1<Any?, Any?>) :
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                event.invoke(CheckedChange(value as Boolean))
                Unit
            }

            1 -> {
                event.invoke(TextChangedEvent(value as String))
                Unit
            }

            else -> {
                event.invoke(TextChangedEvent(value as String))
                Unit
            }
        }
    }
}
