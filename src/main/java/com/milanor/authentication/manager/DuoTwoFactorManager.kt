/*
 * Requests the Duo two-factor page for the token of the last login and pairs the response with
 * that token through StringPairMapper. Around the request and the login, DuoTwoFactorStateUpdater
 * is called with a kind: 0 on subscribe, 2 when the request ends, 3 on login success and 1 on an
 * extended login error. Results are read from the wrapped two-factor manager.
 */
package com.milanor.authentication.manager

import app.login.callbacks.DuoTwoFactorStateUpdater
import app.login.callbacks.StringPairMapper
import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.IDuoTwoFactorManager
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache

/**
 * Duo two-factor step: keeps the token of the last login and asks for the Duo page of that token.
 * Results are those of the wrapped two-factor manager.
 */
class DuoTwoFactorManager(
    private val client: TmsAuthClient,
    private val twoFactorManager: ITwoFactorManager
) : IDuoTwoFactorManager, ITwoFactorInterceptor, ITmsTwoFactorExtension {

    /**
     * duoChallenge reads this each time it is accessed, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String

    var inProgress = false

    /**
     * Read from the wrapped manager on every access, so nothing is cached here.
     */
    override val result get() = twoFactorManager.result

    override fun observeResults() = twoFactorManager.observeResults()

    /**
     * The Duo page redirects to localhost with the token as sid.
     */
    @Suppress("UNCHECKED_CAST")
    override val duoChallenge: Single<Pair<String, String>>
        get() = client.getDuoUrl(token, "http://localhost")
            .doOnSubscribe { DuoTwoFactorStateUpdater(this, 0)(it) }
            .doFinally { DuoTwoFactorStateUpdater(this, 2)(null) }
            .map { StringPairMapper(token, 0)(it) as Pair<String, String> }

    /**
     * The response reaches the updater only on success, and the returned Completable drops it.
     */
    override fun interceptLogin(login: SingleCache<LoginResponse>, loginType: LoginType): Completable =
        login.doOnSuccess { DuoTwoFactorStateUpdater(this, 3)(it) }.ignoreElement()

    /**
     * Only errors reach the updater, and the Single returned to the caller is otherwise unchanged.
     */
    override fun extendLogin(login: Single<TmsLoginResponse>, loginType: LoginType): Single<TmsLoginResponse> =
        login.doOnError { DuoTwoFactorStateUpdater(this, 1)(it) }
}
