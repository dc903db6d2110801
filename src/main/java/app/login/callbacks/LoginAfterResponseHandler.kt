/*
 * Saves the captured username and password through the login manager, with flag as the
 * remember-password choice, ignores the input and returns Unit.
 */
package app.login.callbacks

import com.milanor.authentication.manager.LoginManager

/**
 * Stores the credentials after a successful login response.
 */
class LoginAfterResponseHandler(
    val manager: LoginManager,
    val username: String,
    val password: String,
    val flag: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        manager.saveCredentials(username, password, rememberPassword = flag)
        return Unit
    }
}
