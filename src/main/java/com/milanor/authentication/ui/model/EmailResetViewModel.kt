/*
 * Holds the email a reset was sent to and turns each ResetPasswordEvent reaching its own event
 * manager into a result call.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.event.ResetPasswordEvent

class EmailResetViewModel(
    override val email: String
) : EventViewModel(), IEmailResetViewModel {

    override val result by lazy { SingleLiveEvent<Any?>() }

    init {
        subscribeEvent(ResetPasswordEvent::class) { result.call() }
    }
}
