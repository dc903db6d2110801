/*
 * Success hook that saves the entered credentials, together with the domain and remember flag,
 * once a login completes; the emitted value is only type-checked and never read. Indices 0 and 1
 * treat the manager as LoginManager and every other index treats it as TmsLoginManager, so a
 * mismatched manager throws ClassCastException.
 */
package app.login.callbacks

import com.milanor.authentication.manager.LoginManager
import com.milanor.authentication.manager.TmsLoginManager
import com.milanor.authentication.manager.base.BaseLoginManager
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.response.LoginResponse

// index selects which manager type handles the successful login
class LoginResultHandler(
    private val manager: BaseLoginManager,
    private val username: String,
    private val password: String,
    private val schoolCode: String?,
    private val domain: String?,
    private val enabled: Boolean,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0, 1 -> {
                val loginManager = manager as LoginManager
                // Throws ClassCastException if a non-null value is not a LoginResponse.
                value as LoginResponse?
                loginManager.saveCredentials(username, password, schoolCode, domain, enabled)
            }

            else -> {
                val tmsManager = manager as TmsLoginManager
                value as User?
                tmsManager.saveCredentials(username, password, schoolCode, domain, enabled)
            }
        }
    }
}
