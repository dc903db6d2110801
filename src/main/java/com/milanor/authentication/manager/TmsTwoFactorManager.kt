/*
 * Answers a login that fails with TwoFactorRequiredException by asking for a code and logging in
 * again with it. extendLogin emits a TwoFactorEvent for the required type on the results stream.
 * It then waits on the result processor for the code. Any other error is passed on unchanged.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.extension.toSingle
import com.milanor.authentication.network.error.TwoFactorRequiredException
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.MultiFactorPayload
import com.milanor.authentication.ui.model.TwoFactorEvent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

class TmsTwoFactorManager constructor(
    val client: TmsAuthClient
) : ITmsTwoFactorExtension {
    val resultLazy = lazy { PublishProcessor.create<Any>() }
    override fun observeResults(): Flowable<Any> = resultLazy.value
    val processor = PublishProcessor.create<Action<String>>()

    override val result: Subscriber<Action<String>>
        get() = processor

    override fun extendLogin(response: Single<TmsLoginResponse>, loginType: LoginType): Single<TmsLoginResponse> {
        return response.onErrorResumeNext { error ->
            when (error) {
                is TwoFactorRequiredException -> {
                    resultLazy.value.onNext(TwoFactorEvent(error.type))
                    // The retry sends the code together with the type id and token carried by the
                    // error. Because result is a PublishProcessor, it does not replay a code that
                    // was sent before this wait subscribed.
                    processor.toSingle().flatMap { code -> client.loginMultiFactor(MultiFactorPayload(code, error.type.id, error.token)) }
                }
                else -> Single.error<TmsLoginResponse>(error)
            }
        }
    }
}
