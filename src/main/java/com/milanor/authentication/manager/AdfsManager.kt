package com.milanor.authentication.manager

import app.auth.login.ResponseMapper
import com.milanor.authentication.extension.formatToken
import com.milanor.authentication.extension.toSingle
import com.milanor.authentication.manager.base.IAdfsInterceptor
import com.milanor.authentication.network.client.AdfsClient
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.repository.ITmsConfigRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor

/**
 * ADFS step of a standard login. When the TMS config asks for it, the login token is checked
 * against ADFS; a failed check prompts for the ADFS password and waits for the answer on result.
 */
class AdfsManager(
    val authClient: AuthClient,
    val adfsService: AdfsClient,
    val configRepository: ITmsConfigRepository
) : IAdfsInterceptor {

    /**
     * Set from the login response before the config is loaded.
     */
    lateinit var token: String

    val promptProcessor: PublishProcessor<Boolean> = PublishProcessor.create()

    val resultProcessor = lazy { PublishProcessor.create<Action<Boolean>>() }

    override val result get() = resultProcessor.value

    override val prompt: Flowable<Boolean> get() = promptProcessor

    override fun login(password: String): Completable =
        authClient.verifyAdUser(token, password).flatMapCompletable { ResponseMapper(1)(it) as Completable }

    override fun interceptLogin(login: SingleCache<LoginResponse>, loginType: LoginType): Completable =
        login.flatMapCompletable { response ->
            token = response.user.token
            configRepository.fetchTmsSettings().flatMapCompletable { config ->
                if (config.validatePassword && config.adfsServiceType) {
                    adfsService.verifyAdfsPassword(formatToken(token))
                        .doOnError { promptProcessor.onNext(true) }
                        .onErrorResumeNext { resultProcessor.value.toSingle().ignoreElement() }
                } else {
                    Completable.complete()
                }
            }
        }
}
