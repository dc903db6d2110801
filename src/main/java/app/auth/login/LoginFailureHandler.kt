/*
 * Turns a failed login into UI signals by converting the throwable to a RetrofitException and then
 * branching on its cause. Unless the cause is a plain login cancel, it first posts a FAILED event
 * that carries a FailedUser. That user comes from the server's error body, or is built locally for
 * tms schools other than Demo. It then posts to exactly one output: the message stream for a
 * cancel with text, the timeout callback and a TIMEOUT event for too many attempts, or the error
 * stream for anything else.
 */
package app.auth.login

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.error.DuoUniversalNotSupportedException
import com.milanor.authentication.network.error.LoginCancelledException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.error.SetupNotPossibleException
import com.milanor.authentication.network.error.TooManyAttemptsException
import com.milanor.authentication.network.error.TwoFactorCancelledException
import com.milanor.authentication.network.model.FailedUser
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.School
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus

/**
 * Implements (Throwable) -> Unit, so an instance can be passed wherever such a function is
 * expected; event, error and message are the streams it writes to.
 */
class LoginFailureHandler(
  val loginCoordinator: ILoginCoordinator,
  val type: LoginType,
  val onTimeout: ((Int?) -> Unit)?,
  val event: SingleLiveEvent<LoginEvent>,
  val error: SingleLiveEvent<RetrofitException>,
  val username: String,
  val message: SingleLiveEvent<String>,
) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    val exception = throwable.toRetrofitException()
    // Every branch below tests the cause, not the converted exception itself.
    val cause: Throwable? = exception.cause

    // Post a failed-login event unless the login was cancelled (a cancelled 2FA still counts)
    if ((cause is TwoFactorCancelledException) || cause !is LoginCancelledException) {
      val errorResponse = exception.errorResponse

      var failedUser = errorResponse?.failedLoginInfo?.user
      // A FailedUser is built locally only when the server sent none and the school is tms but not
      // Demo; otherwise, if the body had no user, no FAILED event is posted.
      if (failedUser == null && loginCoordinator.school.tms && loginCoordinator.school != School.Demo) {
        // For a cancelled 2FA the session id stands in when the body has no userId; in the else
        // case a null or blank server message falls back to "401.0".
        val (userId, userReason) = when {
          (cause is TwoFactorCancelledException) ->
            (errorResponse?.userId ?: cause.sessionId) to "406.0"
          (cause is SetupNotPossibleException || cause is DuoUniversalNotSupportedException) ->
            errorResponse?.userId to "406.0"
          else -> errorResponse?.userId to (errorResponse?.message.takeUnless {
            it.isNullOrBlank()
          } ?: "401.0")
        }

        // Ensures the reason has a decimal part, so a message "403" becomes "403.0" while "401.0"
        // passes unchanged.
        val formattedUserReason = if (userReason.indexOf('.') >= 0) {
          userReason
        } else {
          // Append a decimal part when the reason has none
          "$userReason.0"
        }

        failedUser = FailedUser(
          id = userId,
          tenantId = loginCoordinator.loginConfig.tenantId,
          buildingId = loginCoordinator.loginConfig.buildingId,
          reason = formattedUserReason,
          loginId = username,
        )
      }

      // The analytics id is stamped on whichever user was chosen, whether it came from the server
      // or was built here.
      failedUser?.let {
        it.loginType = type.getAnalyticsId()
        event.value = LoginEvent(LoginStatus.FAILED, it)
      }
    }

    if (cause is LoginCancelledException) {
      val messageText = cause.message
      if (messageText != null) {
        message.value = messageText
      }
    } else if (cause is TooManyAttemptsException) {
      // Only NORMAL logins invoke the timeout callback, but the TIMEOUT event is posted for every
      // login type.
      if (type == LoginType.NORMAL) {
        onTimeout?.invoke(cause.delay)
      }
      event.value = LoginEvent(LoginStatus.TIMEOUT, cause.delay)
    } else {
      // Any other cause sends the whole converted exception to the error stream, not just its
      // cause.
      error.value = exception
    }
  }
}
