/*
 * Lets the login pass through unchanged while it keeps a hashed copy of the logged-in user's
 * token. The token is captured in `interceptLogin` and read in `sendPhoneCode()`, so a login must
 * succeed through this interceptor before a code can be requested. `result` and `observeResults()`
 * only forward to the delegate.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IPhoneTwoFactorInterceptor
import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.util.CryptUtils
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleDoOnSuccess

/**
 * Wraps a two-factor interceptor and adds requesting a new phone code
 * with the token kept from the last login response.
 */
open class PhoneTwoFactorManager(
    private val authClient: AuthClient,
    private val delegate: ITwoFactorInterceptor,
) : IPhoneTwoFactorInterceptor {

    /**
     * Reading it before any successful login throws UninitializedPropertyAccessException. Each
     * later successful login overwrites it.
     */
    lateinit var token: String

    override val result get() = delegate.result

    /**
     * Errors of the cached login pass through without touching the token. On success, the
     * Completable completes after the token is stored.
     */
    override fun interceptLogin(
        cache: SingleCache<LoginResponse>,
        type: LoginType,
    ): Completable =
        CompletableFromSingle(
            SingleDoOnSuccess(cache) { response -> handleToken(response) },
        )

    override fun sendPhoneCode(): Completable {
        // The body is built when `sendPhoneCode()` is called, not on subscription, so it holds the
        // token that is current at that moment.
        val body = mapOf("token" to token)
        return CompletableFromSingle(
            authClient.resendPhoneCode(body),
        )
    }

    override fun observeResults() = delegate.observeResults()

    private fun handleToken(response: LoginResponse) {
        // The code is requested with the MD5 of the login token.
        token = CryptUtils.md5Hex(response.user.token)
    }

    companion object
}
