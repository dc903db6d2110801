/*
 * Records what the image captcha needs while a TMS login runs: the login type when the login is
 * subscribed, and the token carried by a TwoFactorRequiredException. `getCaptchaImage()` uses
 * both, so it works only after such a login has failed with that exception. `result` and
 * `observeResults()` come from the wrapped extension.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.ITmsImageTwoFactorExtension
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.error.TwoFactorRequiredException
import com.milanor.authentication.network.model.Icon
import com.milanor.authentication.network.model.LoginType
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSubscribe

open class TmsImageTwoFactorManager(
    private val tmsAuthClient: TmsAuthClient,
    private val extension: ITmsTwoFactorExtension,
) : ITmsImageTwoFactorExtension {

    lateinit var token: String
    lateinit var loginType: LoginType

    override fun extendLogin(
        response: Single<TmsLoginResponse>,
        type: LoginType,
    ): Single<TmsLoginResponse> {
        val subscribed = SingleDoOnSubscribe(response) { loginType = type }
        // The error is only observed, not consumed, so it still reaches the caller after the token
        // is saved.
        return SingleDoOnError(subscribed) { error -> saveToken(error) }
    }

    override val result get() = extension.result

    // ADFS logins use a different icon endpoint than the other login types.
    override fun getCaptchaImage(): Single<List<Icon>> = when (loginType) {
        LoginType.ADFS -> tmsAuthClient.getIcons(token)
        else -> tmsAuthClient.getMultiFactorIcons(token)
    }

    override fun observeResults() = extension.observeResults()

    private fun saveToken(error: Throwable) {
        // Other errors leave any earlier token as it was.
        if (error !is TwoFactorRequiredException) return
        token = error.token
    }
}
