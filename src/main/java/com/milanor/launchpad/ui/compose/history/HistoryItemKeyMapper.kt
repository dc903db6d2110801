package com.milanor.launchpad.ui.compose.history

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel

/**
 * Kind 0 maps a history item to its id; the other kinds accept an event and do nothing.
 */
class HistoryItemKeyMapper(private val kind: Int) : (Any) -> Any {
    override fun invoke(event: Any): Any {
        when (kind) {
            0 -> {
                return (event as IHistoryItemViewModel).id
            }

            // Kinds other than 0 only cast the argument, so a non-Event throws ClassCastException;
            // they always return Unit.
            1 -> event as Event

            else -> event as Event
        }
        return Unit
    }
}
