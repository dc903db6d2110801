package com.milanor.launchpad.ui.compose.history

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.CloseEvent
import com.milanor.launchpad.ui.event.EditEvent

/**
 * Sends a fixed event to the captured callback; for any other kind the captured value is an icon name
 * and is returned as it is.
 */
class EventInvoker(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Kinds 0 to 3 need target to be an (Event) -> Unit and return Unit after calling it; any
        // other kind needs a String, or the cast throws.
        when (kind) {
            0 -> {
                (target as (Event) -> Unit)(EditEvent())
            }

            1 -> {
                (target as (Event) -> Unit)(CloseEvent())
            }

            2 -> {
                (target as (Event) -> Unit)(ClickEvent())
            }

            3 -> {
                (target as (Event) -> Unit)(CloseEvent())
            }

            else -> {
                return target as String
            }
        }
        return Unit
    }
}
