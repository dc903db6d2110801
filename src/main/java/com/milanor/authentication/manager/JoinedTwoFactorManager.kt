/*
 * Makes several two factor managers act as one interceptor and one TMS extension, while results
 * come only from the base manager. interceptLogin runs each manager's interception of the same
 * cached login, one after another. extendLogin passes the login response through every manager's
 * extension in turn.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.IDuoTwoFactorManager
import com.milanor.authentication.manager.base.IImageTwoFactorManager
import com.milanor.authentication.manager.base.IPhoneTwoFactorManager
import com.milanor.authentication.manager.base.IPinTwoFactorManager
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.manager.base.ITwoFactorInterceptor
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache

/**
 * Chains the phone, image, pin and duo two factor managers with the base two factor manager.
 */
class JoinedTwoFactorManager(
    private val twoFactorManager: ITwoFactorManager,
    private val imageManager: IImageTwoFactorManager,
    private val phoneManager: IPhoneTwoFactorManager,
    private val pinManager: IPinTwoFactorManager,
    private val duoManager: IDuoTwoFactorManager
) : ITmsTwoFactorExtension, ITwoFactorInterceptor {

    override val result get() = twoFactorManager.result

    override fun observeResults() = twoFactorManager.observeResults()

    /**
     * concat subscribes to each Completable only after the one before it completes. The order is
     * phone, image, pin, duo, then base, and an error stops the rest. Each manager must also be an
     * ITwoFactorInterceptor, or the cast throws.
     */
    override fun interceptLogin(state: SingleCache<LoginResponse>, type: LoginType): Completable =
        Completable.concat(
            listOf<ITwoFactorManager>(phoneManager, imageManager, pinManager, duoManager, twoFactorManager).map {
                (it as ITwoFactorInterceptor).interceptLogin(state, type)
            })

    /**
     * The innermost call runs first: duo extends the raw response, then pin, phone and image do,
     * and the base manager goes last. Each manager must also implement ITmsTwoFactorExtension.
     */
    override fun extendLogin(response: Single<TmsLoginResponse>, type: LoginType): Single<TmsLoginResponse> =
        (twoFactorManager as ITmsTwoFactorExtension).extendLogin(
            (imageManager as ITmsTwoFactorExtension).extendLogin(
                (phoneManager as ITmsTwoFactorExtension).extendLogin(
                    (pinManager as ITmsTwoFactorExtension).extendLogin(
                        (duoManager as ITmsTwoFactorExtension).extendLogin(response, type),
                        type
                    ), type
                ), type
            ), type
        )
}
