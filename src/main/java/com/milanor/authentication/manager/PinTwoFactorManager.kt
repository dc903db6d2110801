package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IPinTwoFactorInterceptor
import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleCache

/**
 * Two-factor interceptor for the PIN path: results are those of the
 * injected [delegate], and the login itself is passed through unchanged.
 */
open class PinTwoFactorManager(
    private val delegate: ITwoFactorInterceptor
) : IPinTwoFactorInterceptor
{
    override val result get() = delegate.result

    // Completes when the cached login succeeds and fails with its error. Nothing else is done with
    // the response.
    override fun interceptLogin(
        cache: SingleCache<LoginResponse>,
        type: LoginType
    ): Completable = CompletableFromSingle(cache)

    override fun observeResults() = delegate.observeResults()
}
