/*
 * Turns a successful Google sign-in into a Drive authorization request. It stores the callback and
 * ID token credential on the GoogleCloudAuthenticator, then asks for offline access with the Drive
 * file and read-only scopes. The result goes to AuthorizationResultListener.
 */
package com.tallalio.cloud.integration.business.google

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback

internal class SignInCallback(
    val authenticator: GoogleCloudAuthenticator,
    val callback: AuthenticationCallback,
    val activity: FragmentActivity
) : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
    /**
     * Nothing is stored on the authenticator here, so the callback is called directly.
     */
    override fun onError(e: GetCredentialException) {
        if(e is GetCredentialCancellationException)
            callback.onAuthCancelled()
        else
            callback.onAuthError()
    }

    override fun onResult(result: GetCredentialResponse) {
        // Set before authorization starts, because gotAccessToken later reads both the callback
        // and idTokenCredential from the authenticator.
        authenticator.callback = callback
        val tokenData = result.credential.data
        authenticator.idTokenCredential = GoogleIdTokenCredential.createFrom(tokenData)
        val authorizationRequest = AuthorizationRequest.builder()
            .requestOfflineAccess(authenticator.clientId!!, true)
            .setRequestedScopes(
                listOf(
                    Scope("https://www.googleapis.com/auth/drive.file"),
                    Scope("https://www.googleapis.com/auth/drive.readonly")
                )
            )
            .build()
        Identity.getAuthorizationClient(authenticator.context)
            .authorize(authorizationRequest)
            .addOnSuccessListener(AuthorizationResultListener(authenticator, activity))
            .addOnFailureListener {
                authenticator.callback?.onAuthError()
                authenticator.callback = null
            }
    }


}
