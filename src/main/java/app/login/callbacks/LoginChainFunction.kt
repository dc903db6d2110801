/*
 * Maps one step of a login Rx chain to its next value, chosen by kind, using the login manager's
 * user manager and auth client.
 */
package app.login.callbacks

import com.milanor.authentication.manager.TmsLoginManager
import com.milanor.authentication.network.model.FaceTokenPayload
import com.milanor.authentication.network.model.QRPayload
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.response.TokenResponse
import io.reactivex.Single

class LoginChainFunction(val loginManager: TmsLoginManager, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? =
        when (kind) {
            // Kinds 0 and 1 both pass the error to mapLoginError.
            0 -> loginManager.mapLoginError<Any>(it as Throwable)
            1 -> loginManager.mapLoginError<Any>(it as Throwable)
            // Saves the user first, then emits that same user once the update completes, so the
            // chain keeps it.
            2 -> {
                val user = it as User
                loginManager.userManager.updateUser(user)
                    .andThen(Single.just(user))
            }
            3 -> {
                val payload = QRPayload(it as String)
                loginManager.authClient.loginWithQrToken(payload)
            }
            else -> {
                val payload = FaceTokenPayload((it as TokenResponse).token)
                loginManager.authClient.loginWithFaceToken(payload)
            }
        }
}
