package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.model.LoginType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

class TmsTwoFactorManager constructor(
    private val client: TmsAuthClient
) : ITmsTwoFactorExtension {
    private val resultLazy = lazy { PublishProcessor.create<Any>() }
    override val observeResults: Flowable<Any> by lazy {
        return@lazy resultLazy.value
    }
    private val processor = PublishProcessor.create<Any>()

    override val result: Subscriber<Any>
        get() = resultLazy.value

    override fun extendLogin(response: Single<Any>, loginType: LoginType): Single<Any> {
        return response.onErrorResumeNext { error ->
            when (error) {
                is TotpRequiredException -> {
                    result.onNext(TwoFactorData(ChallengeType.TOTP, loginType, error.token))
                    processor.firstOrError()
                }
                else -> Single.error<Any>(error)
            }
        }
    }
}
