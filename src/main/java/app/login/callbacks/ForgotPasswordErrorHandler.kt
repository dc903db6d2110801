/*
 * Turns a failure from a forgot-password call into an errored Single, or stores the reset token
 * from a verification response on the manager. Selectors 1 and 3 cast the input to
 * ForgetPasswordVerificationResponse, set manager.token and return Unit. Every other selector,
 * including unknown values, treats the input as a Throwable.
 */
package app.login.callbacks

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.ForgotPasswordManager
import com.milanor.authentication.network.model.response.ForgetPasswordVerificationResponse
import io.reactivex.Single

/**
 * Error translation and reset-token storage for [ForgotPasswordManager] calls, chosen by [selector].
 */
class ForgotPasswordErrorHandler(
    val manager: ForgotPasswordManager,
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (selector) {
            // The throwable is wrapped by toRetrofitException and then passed through the
            // manager's translateError, so the Single carries the translated error rather than the
            // raw one.
            0 -> { Single.error<Any>(manager.translateError((input as Throwable).toRetrofitException())) }
            1 -> {
                manager.token = (input as ForgetPasswordVerificationResponse).getResetToken()
                Unit
            }
            2 -> { Single.error<Any>(manager.translateError((input as Throwable).toRetrofitException())) }
            3 -> {
                manager.token = (input as ForgetPasswordVerificationResponse).getResetToken()
                Unit
            }
            4 -> { Single.error<Any>(manager.translateError((input as Throwable).toRetrofitException())) }
            5 -> { Single.error<Any>(manager.translateError((input as Throwable).toRetrofitException())) }
            else -> Single.error<Any>(manager.translateError((input as Throwable).toRetrofitException()))
        }
    }
}
