/*
 * Adapts GoogleAuthenticationCallback for subclasses. A success becomes onAccessTokenObtained,
 * with the token and scopes wrapped in one AccountCreateInfo, and a failure becomes onAuthFailed.
 */
package com.tallalio.cloud.integration.business.google

import com.google.android.gms.common.api.Scope

/**
 * Receives the outcome of an AccessTokenTask as one AccountCreateInfo.
 */
abstract class AccessTokenCallback : GoogleCloudAuthenticator.GoogleAuthenticationCallback {

    abstract fun onAccessTokenObtained(info: AccountCreateInfo)

    abstract fun onAuthFailed()

    override fun onSuccess(accessToken: String, scopes: HashSet<Scope>) {
        onAccessTokenObtained(AccountCreateInfo(accessToken, scopes))
    }

    override fun onFailure() {
        onAuthFailed()
    }
}
