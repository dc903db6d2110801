/*
 * Pushes a LoginEvent onto the coordinator's resultSubject and returns Unit, with the selector
 * picking the event. Selector 0 emits CHANGE_PASSWORD. Selector 1 turns a TwoFactorEvent into the
 * matching two-factor status and keeps its payload. Every other selector emits ADFS_PROMPT.
 */
package app.login.callbacks

import com.milanor.authentication.manager.LoginCoordinator
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus
import com.milanor.authentication.ui.model.TwoFactorEvent

/**
 * Publishes login events on the coordinator's result subject, chosen by [selector].
 */
class LoginEventHandler(
    val coordinator: LoginCoordinator,
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                coordinator.resultSubject.onNext(LoginEvent(LoginStatus.CHANGE_PASSWORD))
                Unit
            }
            1 -> {
                val event = input as TwoFactorEvent
                val payload = event.payload
                // This branches on the ordinal rather than the enum constant, so the mapping
                // depends on the declaration order of the event type's enum: ordinal 1 gives IMAGE
                // and ordinal 2 gives APP. An ordinal above 4 throws NoWhenBranchMatchedException.
                val loginEvent = when (event.type.ordinal) {
                    0 -> LoginEvent(LoginStatus.PHONE_TWO_FACTOR, payload)
                    2 -> LoginEvent(LoginStatus.APP_TWO_FACTOR, payload)
                    1 -> LoginEvent(LoginStatus.IMAGE_TWO_FACTOR, payload)
                    3 -> LoginEvent(LoginStatus.DUO_TWO_FACTOR, payload)
                    4 -> LoginEvent(LoginStatus.PIN_TWO_FACTOR, payload)
                    else -> throw NoWhenBranchMatchedException()
                }
                coordinator.resultSubject.onNext(loginEvent)
                Unit
            }
            else -> {
                coordinator.resultSubject.onNext(LoginEvent(LoginStatus.ADFS_PROMPT))
                Unit
            }
        }
    }
}
