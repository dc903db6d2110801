/*
 * Joins the TMS and the plain PIN two-factor managers behind one object that acts as both the TMS
 * extension and the plain interceptor. The results of both are merged into one stream, and each
 * action sent to result is forwarded to both managers. No flow flag is kept: extendLogin always
 * reaches the TMS manager and interceptLogin always reaches the plain one.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.IInteractiveManager
import com.milanor.authentication.manager.base.IPinTwoFactorInterceptor
import com.milanor.authentication.manager.base.ITmsPinTwoFactorExtension
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

open class MergedPinTwoFactorManager(
        tmsPinTwoFactorManager: TmsPinTwoFactorManager,
        pinTwoFactorManager: PinTwoFactorManager
) : ITmsPinTwoFactorExtension, IPinTwoFactorInterceptor {
    val tmsExtension: ITmsPinTwoFactorExtension = tmsPinTwoFactorManager
    val interceptor: IPinTwoFactorInterceptor = pinTwoFactorManager
    val mergedResults: Flowable<Any>
    val resultProcessor: PublishProcessor<Action<String>>

    init {
        val tmsInteractiveManager: IInteractiveManager<Action<String>, Any> = tmsPinTwoFactorManager
        val interactiveManager: IInteractiveManager<Action<String>, Any> = pinTwoFactorManager
        // Built once in init, so observeResults returns the same merged Flowable each time.
        mergedResults = Flowable.merge(tmsInteractiveManager.observeResults(), interactiveManager.observeResults())
        resultProcessor = PublishProcessor.create<Action<String>>().apply {
            subscribe(tmsInteractiveManager.result)
            // Both managers subscribe once here, so neither misses an action pushed after
            // construction.
            subscribe(interactiveManager.result)
        }
    }

    final override fun extendLogin(response: Single<TmsLoginResponse>, type: LoginType): Single<TmsLoginResponse> = tmsExtension.extendLogin(response, type)

    final override val result: Subscriber<Action<String>> get() = resultProcessor

    final override fun interceptLogin(cache: SingleCache<LoginResponse>, type: LoginType): Completable = interceptor.interceptLogin(cache, type)

    final override fun observeResults(): Flowable<Any> = mergedResults
}
