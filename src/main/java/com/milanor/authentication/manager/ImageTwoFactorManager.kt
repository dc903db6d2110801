/*
 * Handles the image two factor step. interceptLogin stores the user token from the login response,
 * and getCaptchaImage then asks for the icons keyed by the MD5 hex of that token. Results come
 * from the wrapped interceptor.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IImageTwoFactorInterceptor
import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.util.CryptUtils

import io.reactivex.internal.operators.single.SingleCache

open class ImageTwoFactorManager(
    private val authClient: AuthClient,
    private val interceptor: ITwoFactorInterceptor
) : IImageTwoFactorInterceptor {

    lateinit var token: String

    override val result get() = interceptor.result

    /**
     * Throws UninitializedPropertyAccessException if interceptLogin has not yet seen a successful
     * login.
     */
    override fun getCaptchaImage() = authClient.getTwoFactorIcons(CryptUtils.md5Hex(token)).map { it.icons }

    override fun observeResults() = interceptor.observeResults()

    override fun interceptLogin(state: SingleCache<LoginResponse>, type: LoginType) =
        state.doOnSuccess { token = it.user.token }.ignoreElement()
}
