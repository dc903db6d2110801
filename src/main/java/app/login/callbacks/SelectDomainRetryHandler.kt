/*
 * Turns a login error into a retry once a domain has been chosen. With selector 0, a failure whose
 * RetrofitException cause is SelectDomainException waits on the coordinator's result. On subscribe
 * it runs a dispatcher built from the coordinator and that cause, then maps the emitted value into
 * a new handler with selector 1. Selector 1 logs in again with the captured credentials, domain
 * and flag, plus the selected domain. Other errors pass through unchanged.
 */
package app.login.callbacks

import io.reactivex.functions.Function
import io.reactivex.SingleSource
import app.auth.login.DispatchingFunction1
import app.auth.login.Function1Consumer
import app.auth.login.IndexedMapper
import com.milanor.authentication.extension.asSingle
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.LoginCoordinator
import com.milanor.authentication.network.error.SelectDomainException
import io.reactivex.Single

/**
 * Retries a login once the user has picked a domain after a [SelectDomainException].
 */
class SelectDomainRetryHandler(
    val coordinator: LoginCoordinator,
    val username: String,
    val password: String,
    val domain: String?,
    val flag: Boolean,
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                val error = input as Throwable
                val cause = error.toRetrofitException().cause
                if (cause is SelectDomainException) {
                    coordinator.result.asSingle()
                        .doOnSubscribe(Function1Consumer(14, DispatchingFunction1(6, coordinator, cause)))
                        .flatMap(IndexedMapper(17, SelectDomainRetryHandler(coordinator, username, password, domain, flag, 1)) as Function<Any?, SingleSource<Any?>>)
                } else {
                    // Re-emits the original error, not the RetrofitException converted above.
                    Single.error<Any>(error)
                }
            }
            else -> {
                val selectedDomain = input as String
                // The domain !! throws if the handler was built with a null domain. The selected
                // domain from the input is passed alongside it.
                coordinator.loginManager.loginWithCredentials(username, password, domain!!, selectedDomain, flag)
            }
        }
    }
}
