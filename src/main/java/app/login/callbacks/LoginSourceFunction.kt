/*
 * Mapping steps of the face, QR-code and token login chains on LoginManager, selected by index.
 * Most branches return a further call result for the chain to flatten: logins, token verification,
 * a user update or sign-out. Branches 3 and 5 pass a throwable through LoginManager.toLoginError.
 */
package app.login.callbacks

import com.milanor.authentication.manager.LoginManager
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.response.TokenResponse
import io.reactivex.Single

// index selects which login step this instance performs
class LoginSourceFunction(
    private val manager: LoginManager,
    private val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val response = value as TokenResponse
                // The token is wrapped in Single.just for loginWithType. Index 0 tags the login as
                // FACE and index 2 tags it as QR_CODE.
                manager.loginWithType(Single.just(response.token), LoginType.FACE)
            }

            1 -> {
                manager.authClient.loginWithQrCode(value as String)
            }

            2 -> {
                val response = value as TokenResponse
                manager.loginWithType(Single.just(response.token), LoginType.QR_CODE)
            }

            3, 5 -> {
                LoginManager.toLoginError<Any>(value as Throwable)
            }

            4 -> {
                val user = value as User
                // The user is emitted only after updateUser completes, and not at all if the
                // update fails.
                manager.userManager.updateUser(user).andThen(Single.just(user))
            }

            6 -> {
                manager.authClient.verifyToken(value as String)
            }

            else -> {
                manager.signOut(value as String)
            }
        }
    }
}
