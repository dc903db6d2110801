/*
 * Makes two two-factor components act as one. Each login call goes to exactly one delegate:
 * extension goes to the TMS manager and interception goes to the general interceptor. Their result
 * streams are merged into one stream, and a single publish processor passes values on to both
 * delegates' `result` processors. All of these links are made once, at construction, so `result`
 * or `observeResults()` values that the delegates hand out later are not picked up.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor

/**
 * Combines the TMS two-factor extension with the two-factor interceptor: login extension and
 * interception are delegated, the results of both are merged, and values published on [result]
 * reach both of them.
 */
class MergedTwoFactorManager(
    tmsTwoFactorManager: TmsTwoFactorManager,
    twoFactorManager: TwoFactorManager,
) : ITmsTwoFactorExtension, ITwoFactorInterceptor {

    private val tmsExtension: ITmsTwoFactorExtension = tmsTwoFactorManager
    private val twoFactorInterceptor: ITwoFactorInterceptor = twoFactorManager

    /**
     * Emits items from either stream as they arrive, with no fixed order between the two. It fails
     * as soon as either source fails.
     */
    private val combined =
        Flowable.merge(twoFactorInterceptor.observeResults(), tmsExtension.observeResults())

    private val results = PublishProcessor
        .create<Action<String>>()
        .apply {
            // Both delegate processors subscribe here, so a completion or error sent to `result`
            // also ends both of them.
            subscribe(tmsExtension.result)
            subscribe(twoFactorInterceptor.result)
        }

    override fun extendLogin(response: Single<TmsLoginResponse>, type: LoginType): Single<TmsLoginResponse> =
        tmsExtension.extendLogin(response, type)

    override val result get() = results

    override fun interceptLogin(cache: SingleCache<LoginResponse>, type: LoginType) =
        twoFactorInterceptor.interceptLogin(cache, type)

    override fun observeResults() = combined
}
