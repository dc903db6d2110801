/*
 * Presents the TMS and the plain password managers as one object that serves as both the TMS
 * extension and the plain login interceptor. Unlike the captcha and phone variants it keeps no
 * flow flag: extendLogin always goes to the TMS manager and interceptLogin always goes to the
 * plain one.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.IPasswordInterceptor
import com.milanor.authentication.manager.base.ITmsPasswordExtension
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.PasswordResult
import com.milanor.authentication.network.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

class MergedPasswordManager(
        tmsPasswordManager: TmsPasswordManager,
        passwordManager: PasswordManager
) : ITmsPasswordExtension, IPasswordInterceptor {
    val tmsPasswordManager: ITmsPasswordExtension = tmsPasswordManager
    val passwordManager: IPasswordInterceptor = passwordManager
    /**
     * Emits results from both managers as they arrive, in one stream built at construction.
     */
    val mergedResults: Flowable<Any> = Flowable.merge(tmsPasswordManager.observeResults(), passwordManager.observeResults())
    /**
     * Each PasswordResult action sent to result reaches both managers, since both subscribe here
     * once.
     */
    val resultProcessor: PublishProcessor<Action<PasswordResult>> = PublishProcessor.create<Action<PasswordResult>>().apply {
        subscribe(tmsPasswordManager.result)
        subscribe(passwordManager.result)
    }

    override fun extendLogin(response: Single<TmsLoginResponse>, type: LoginType): Single<TmsLoginResponse> = tmsPasswordManager.extendLogin(response, type)

    /**
     * Hands out the processor itself, so callers push actions straight into it.
     */
    override val result: Subscriber<Action<PasswordResult>> get() = resultProcessor

    override fun interceptLogin(cache: SingleCache<LoginResponse>, type: LoginType): Completable = passwordManager.interceptLogin(cache, type)

    override fun observeResults(): Flowable<Any> = mergedResults
}
