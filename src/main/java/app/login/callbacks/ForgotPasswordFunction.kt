/*
 * Callback for the forgot-password flow on TmsForgotPasswordManager. Depending on index, it either
 * stores the reset token from a response on the manager or, acting as an error mapper, turns a
 * failure into a Single.error. The token branches return Unit, and only index 3 returns a Single.
 */
package app.login.callbacks

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.TmsForgotPasswordManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.response.TmsForgetPasswordResponse
import com.milanor.authentication.network.model.response.TmsForgetPasswordVerificationResponse
import com.milanor.authentication.network.model.response.error.MultipleOptionsErrorResponse
import com.milanor.launchpad.android.R
import io.reactivex.Single

// index selects which forgot-password response this instance handles
class ForgotPasswordFunction(
    private val manager: TmsForgotPasswordManager,
    private val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(response: Any?): Any? {
        // Indices 0 and 1 expect a verification response. Every index other than 0, 1 and 3,
        // including 2, falls to the else branch and expects a TmsForgetPasswordResponse.
        when (index) {
            0, 1 -> {
                manager.token = (response as TmsForgetPasswordVerificationResponse).token
            }

            3 -> {
                val error = (response as Throwable).toRetrofitException()
                val errorResponse = error.errorResponse
                // A multiple-options error with an empty option list is replaced by a message-only
                // exception built from the no_reset_options string. Any other error passes on as
                // the converted RetrofitException.
                val retrofitException = if (errorResponse is MultipleOptionsErrorResponse &&
                    errorResponse.options.isEmpty()
                ) {
                    RetrofitException.create(manager.resourceManager.getString(R.string.no_reset_options))
                } else {
                    error
                }
                return Single.error<Any>(retrofitException)
            }

            else -> {
                manager.token = (response as TmsForgetPasswordResponse).token
            }
        }
        return Unit
    }
}
