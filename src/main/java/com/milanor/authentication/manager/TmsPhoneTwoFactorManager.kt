package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.ITmsPhoneTwoFactorExtension
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.TokenPayload
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.reactivestreams.Subscriber

open class TmsPhoneTwoFactorManager(
    private val client: TmsAuthClient,
    private val twoFactorExtension: ITmsTwoFactorExtension
) : ITmsPhoneTwoFactorExtension {
    private lateinit var token: String
    private lateinit var loginType: LoginType

    override val result: Subscriber<Any>
        get() = twoFactorExtension.result

    override val observeResults: Flowable<Any>
        get() = twoFactorExtension.observeResults

    override fun sendPhoneCode(): Completable {
        return if (loginType == LoginType.ADFS) client.resendVerificationCodeV2(TokenPayload(token)) else client.resendMfaCode(TokenPayload(token))
    }

    override fun extendLogin(response: Single<Any>, loginType: LoginType): Single<Any> {
        return response.doOnSubscribe { this.loginType = loginType }
        .doOnError {
            if (it is TokenMfaException) {
                this.token = it.token
                result.onNext(TwoFactorData(ChallengeType.PHONE, this.loginType, this.token, null))
            }
        }
    }
}
