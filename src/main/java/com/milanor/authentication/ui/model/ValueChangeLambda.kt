package com.milanor.authentication.ui.model

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.TextEvent

/**
 * Text field change handler; id 1, the note editor's, sends each new text as a TextEvent.
 */
class ValueChangeLambda(
    private val id: Int,
    private val onEvent: (Event) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onEvent(TextEvent(value))
    }
}
