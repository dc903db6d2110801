/*
 * Presents the TMS and the plain image captcha managers as one object that serves as both the TMS
 * extension and the plain login interceptor. The results of both are merged into one stream, and
 * every action sent to result reaches both managers. The useTmsFlow flag is set when one of the
 * two login steps is subscribed and is read by getCaptchaImage, so a captcha request follows the
 * flow that was subscribed last.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.IImageTwoFactorInterceptor
import com.milanor.authentication.manager.base.IInteractiveManager
import com.milanor.authentication.manager.base.ITmsImageTwoFactorExtension
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

open class MergedImageTwoFactorManager(
        tmsImageTwoFactorManager: TmsImageTwoFactorManager,
        imageTwoFactorManager: ImageTwoFactorManager
) : ITmsImageTwoFactorExtension, IImageTwoFactorInterceptor {
    // True while the TMS flow is the one in progress; decides where the captcha image comes from.
    var useTmsFlow: Boolean = false

    val tmsExtension: ITmsImageTwoFactorExtension = tmsImageTwoFactorManager
    val interceptor: IImageTwoFactorInterceptor = imageTwoFactorManager
    val mergedResults: Flowable<Any>
    val resultProcessor: PublishProcessor<Action<String>>

    init {
        val tmsInteractiveManager: IInteractiveManager<Action<String>, Any> = tmsImageTwoFactorManager
        val interactiveManager: IInteractiveManager<Action<String>, Any> = imageTwoFactorManager
        // Emits from both managers as items arrive; it is built once, so observeResults returns
        // the same Flowable each time.
        mergedResults = Flowable.merge(tmsInteractiveManager.observeResults(), interactiveManager.observeResults())
        resultProcessor = PublishProcessor.create<Action<String>>().apply {
            // Both managers are subscribed here, so each one receives every action, whichever flow
            // is running.
            subscribe(tmsInteractiveManager.result)
            subscribe(interactiveManager.result)
        }
    }

    /**
     * The flag flips when the returned Single is subscribed, not when extendLogin is called.
     */
    final override fun extendLogin(response: Single<TmsLoginResponse>, type: LoginType): Single<TmsLoginResponse> =
            tmsExtension.extendLogin(response, type).doOnSubscribe { useTmsFlow = true }

    final override val result: Subscriber<Action<String>> get() = resultProcessor

    final override fun interceptLogin(cache: SingleCache<LoginResponse>, type: LoginType): Completable =
            interceptor.interceptLogin(cache, type).doOnSubscribe { useTmsFlow = false }

    /**
     * Until a login step has been subscribed the flag is false, so the plain manager serves the
     * image.
     */
    final override fun getCaptchaImage() = if (useTmsFlow) tmsExtension.getCaptchaImage() else interceptor.getCaptchaImage()

    final override fun observeResults(): Flowable<Any> = mergedResults
}
