/*
 * Keeps the token and login type of a login that needs a second factor, so the phone code can be
 * resent. It shares its result and results stream with the wrapped two-factor extension.
 * extendLogin records the type on subscribe and the token on TwoFactorRequiredException, and lets
 * the error flow on. sendPhoneCode can run only after both are set.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.ITmsPhoneTwoFactorExtension
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.TokenPayload
import com.milanor.authentication.network.error.TwoFactorRequiredException
import com.milanor.authentication.network.model.Action
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.reactivestreams.Subscriber

open class TmsPhoneTwoFactorManager(
    private val client: TmsAuthClient,
    private val twoFactorExtension: ITmsTwoFactorExtension
) : ITmsPhoneTwoFactorExtension {
    /**
     * Both lateinit fields throw if read too early: loginType is set only once extendLogin's
     * stream is subscribed, and token only once that stream has failed with
     * TwoFactorRequiredException.
     */
    lateinit var token: String
    lateinit var loginType: LoginType

    override val result: Subscriber<Action<String>>
        get() = twoFactorExtension.result

    override fun observeResults(): Flowable<out Any> = twoFactorExtension.observeResults()

    override fun sendPhoneCode(): Completable {
        return if (loginType == LoginType.ADFS) client.resendVerificationCodeV2(TokenPayload(token)) else client.resendMfaCode(TokenPayload(token))
    }

    override fun extendLogin(response: Single<TmsLoginResponse>, loginType: LoginType): Single<TmsLoginResponse> {
        return response.doOnSubscribe { this.loginType = loginType }
        .doOnError {
            if (it is TwoFactorRequiredException) {
                // The challenge itself is announced by the two-factor extension.
                this.token = it.token
            }
        }
    }
}
