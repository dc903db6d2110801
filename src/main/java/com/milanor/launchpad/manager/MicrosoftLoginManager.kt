/*
 * Starts a OneDrive token request and reports the outcome through the login coordinator's result
 * stream, not a return value. login returns at once, and the callback later pushes Success, Cancel
 * or Error.
 */
package com.milanor.launchpad.manager

import androidx.fragment.app.FragmentActivity
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.Cancel
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Success
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback

class MicrosoftLoginManager(
    private val loginCoordinator: ILoginCoordinator,
    private val oneDriveAuthenticator: OneDriveAuthenticator
) :
    IMicrosoftLoginManager {

    override fun login(activity: FragmentActivity) {
        oneDriveAuthenticator.acquireToken(activity, object : AuthenticationCallback {
            override fun onAuthenticated(vararg tokens: String) {
                // first() throws if no token is passed, and any tokens after the first are
                // dropped.
                loginCoordinator.result.onNext(Success(tokens.first()))
            }

            override fun onAuthCancelled() {
                loginCoordinator.result.onNext(Cancel())
            }

            // joinToString joins with a comma and space, so messages "a" and "b" become "a, b".
            override fun onAuthError(vararg messages: String) {
                loginCoordinator.result.onNext(
                    Error(error = RetrofitException.fromThrowable(UnknownError(messages.joinToString())))
                )
            }
        })
    }
}
