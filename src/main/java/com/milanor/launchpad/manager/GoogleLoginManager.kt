/*
 * Bridges a callback-based Google cloud authenticator to the login coordinator's result stream,
 * turning each callback into one Cancel, Error or Success item pushed with onNext.
 */
package com.milanor.launchpad.manager

import androidx.fragment.app.FragmentActivity
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.Cancel
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Success
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback

internal class GoogleLoginManager(private val coordinator: ILoginCoordinator,
                                  private val authenticator: GoogleCloudAuthenticator) :
    IGoogleLoginManager {

    override fun login(activity: FragmentActivity?) {
        authenticator.login(activity, object : AuthenticationCallback {
            override fun onAuthCancelled() {
                coordinator.result.onNext(Cancel())
            }

            // The error strings are dropped; every failure becomes the same unexpected
            // RetrofitException wrapping a java.lang.UnknownError.
            override fun onAuthError(vararg errors: String) {
                coordinator.result.onNext(
                    Error(
                        RetrofitException.unexpectedError(UnknownError())
                    )
                )
            }

            // Success carries the client id and the first token joined by ", ", for example "abc,
            // t1"; with no tokens, first() throws NoSuchElementException.
            override fun onAuthenticated(vararg tokens: String) {
                coordinator.result.onNext(
                    Success(
                        listOf(
                            authenticator.clientId,
                            tokens.first()
                        ).joinToString(", ")
                    )
                )
            }

        })
    }
}
