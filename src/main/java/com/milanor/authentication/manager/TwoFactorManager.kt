package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.TwoFactorType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

open class TwoFactorManager(private val client: AuthClient) : ITwoFactorInterceptor {
    companion object

    private val resultLazy = lazy { PublishProcessor.create<Any>() }
    override val observeResults: Flowable<Any> by lazy {
        return@lazy resultLazy.value
    }
    private val processor = PublishProcessor.create<Any>()

    override val result: Subscriber<Any>
        get() = resultLazy.value

    override fun interceptLogin(cache: SingleCache<LoginData>, loginType: LoginType): Completable {
        return cache.flatMapCompletable {
            when (it.twoFactorType) {
                TwoFactorType.PHONE,
                TwoFactorType.IMAGE,
                TwoFactorType.APP,
                TwoFactorType.PIN,
                TwoFactorType.DUO -> {
                    result.onNext(it)
                    processor.firstOrError().ignoreElement()
                }
                else -> Completable.complete()
            }
        }
    }
}
