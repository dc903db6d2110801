/*
 * Either transforms a modifier, chosen by kind, or acts as an event handler that only checks its
 * input is an Event and returns Unit.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.widthDp
import androidx.compose.foundation.layout.wrapContentWidthOf
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event

/** Sizes a modifier (kinds 0 and 1); every other kind ignores the given event. */
class SizeOrEventHandler(private val kind: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> {
                input as Modifier

                widthDp(80.5f, input)
            }
            1 -> {
                input as Modifier

                wrapContentWidthOf(input)
            }
            else -> {
                // A non-Event input throws ClassCastException; nothing else is done with the
                // event.
                input as Event
                Unit
            }
        }
    }
}
