/*
 * Joins the TMS and the plain phone two-factor managers behind one object that acts as both the
 * TMS extension and the plain interceptor. Their result streams are merged, and one
 * PublishProcessor sends every incoming action to both of them. The manager that sends the phone
 * code depends on useTmsFlow, which each login step sets when it is subscribed, so sendPhoneCode
 * should follow the subscription of that step.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.IInteractiveManager
import com.milanor.authentication.manager.base.IPhoneTwoFactorInterceptor
import com.milanor.authentication.manager.base.ITmsPhoneTwoFactorExtension
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

open class MergedPhoneTwoFactorManager(
        tmsPhoneTwoFactorManager: TmsPhoneTwoFactorManager,
        phoneTwoFactorManager: PhoneTwoFactorManager
) : ITmsPhoneTwoFactorExtension, IPhoneTwoFactorInterceptor {
    // True while the TMS flow is the one in progress; decides which manager sends the phone code.
    var useTmsFlow: Boolean = false

    val tmsExtension: ITmsPhoneTwoFactorExtension = tmsPhoneTwoFactorManager
    val interceptor: IPhoneTwoFactorInterceptor = phoneTwoFactorManager
    val mergedResults: Flowable<Any>
    val resultProcessor: PublishProcessor<Action<String>>

    init {
        val tmsInteractiveManager: IInteractiveManager<Action<String>, Any> = tmsPhoneTwoFactorManager
        val interactiveManager: IInteractiveManager<Action<String>, Any> = phoneTwoFactorManager
        // The same Flowable is returned by every observeResults call, and items from either
        // manager pass through in arrival order.
        mergedResults = Flowable.merge(tmsInteractiveManager.observeResults(), interactiveManager.observeResults())
        resultProcessor = PublishProcessor.create<Action<String>>().apply {
            subscribe(tmsInteractiveManager.result)
            subscribe(interactiveManager.result)
        }
    }

    /**
     * The flag is set in doOnSubscribe, so a result that is never subscribed leaves sendPhoneCode
     * on the previous flow.
     */
    final override fun extendLogin(response: Single<TmsLoginResponse>, type: LoginType): Single<TmsLoginResponse> =
            tmsExtension.extendLogin(response, type).doOnSubscribe { useTmsFlow = true }

    final override val result: Subscriber<Action<String>> get() = resultProcessor

    /**
     * Switches back to the plain flow when this chain is subscribed, even after an earlier TMS
     * login.
     */
    final override fun interceptLogin(cache: SingleCache<LoginResponse>, type: LoginType): Completable =
            interceptor.interceptLogin(cache, type).doOnSubscribe { useTmsFlow = false }

    /**
     * The flag is read at call time; before either login step is subscribed it is false and the
     * plain manager sends the code.
     */
    final override fun sendPhoneCode(): Completable = if (useTmsFlow) tmsExtension.sendPhoneCode() else interceptor.sendPhoneCode()

    final override fun observeResults(): Flowable<Any> = mergedResults
}
