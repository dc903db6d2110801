/*
 * Updates a Duo two-factor manager from stream callbacks chosen by type. Types 0 and 2 set and
 * clear the in-progress flag, type 1 keeps the token carried by a TwoFactorRequiredException, and
 * any other type stores a login response token.
 */
package app.login.callbacks

import com.milanor.authentication.manager.DuoTwoFactorManager
import com.milanor.authentication.network.error.TwoFactorRequiredException
import com.milanor.authentication.network.model.response.LoginResponse

class DuoTwoFactorStateUpdater(val manager: DuoTwoFactorManager, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> manager.inProgress = true
            1 -> {
                val e = value as Throwable
                // Any other error leaves the stored token unchanged.
                if (e is TwoFactorRequiredException) {
                    manager.token = e.token
                }
            }
            2 -> manager.inProgress = false
            else -> {
// login response callback
                manager.token = (value as LoginResponse).user.token
            }
        }
    }
}
