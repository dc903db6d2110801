/*
 * After a cached login succeeds, asks the server which second factor the user needs. For the types
 * it handles, it waits for an answer before the returned Completable finishes. interceptLogin
 * announces the type as a TwoFactorEvent on observeResults, takes the answer pushed into result,
 * and hands it to a MultiActionHandler built for that type and login.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.extension.toSingle
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.ui.model.TwoFactorEvent
import app.login.callbacks.MultiActionHandler
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

open class TwoFactorManager(val client: AuthClient) : ITwoFactorInterceptor {
    companion object

    val resultLazy = lazy { PublishProcessor.create<Any>() }
    override fun observeResults(): Flowable<Any> = resultLazy.value
    val processor = PublishProcessor.create<Action<String>>()

    override val result: Subscriber<Action<String>>
        get() = processor

    override fun interceptLogin(cache: SingleCache<LoginResponse>, loginType: LoginType): Completable {
        return cache.flatMapCompletable { login -> client.getTwoFactorAuth(login.user.token).flatMapCompletable {
            // Any type outside the five listed completes at once without asking for an answer.
            when (it.type) {
                TwoFactorType.PHONE,
                TwoFactorType.IMAGE,
                TwoFactorType.APP,
                TwoFactorType.PIN,
                TwoFactorType.DUO -> {
                    resultLazy.value.onNext(TwoFactorEvent(it.type))
                    // The handler's return is cast to Single<*> and its value is dropped, so only
                    // its completion or error reaches the caller.
                    processor.toSingle().flatMap { answer -> MultiActionHandler(it.type, 5, this, login)(answer) as Single<*> }.ignoreElement()
                }
                else -> Completable.complete()
            }
        } }
    }
}
