/*
 * Intercepts a TMS login response. When the response has a token, it keeps the token, emits true
 * on prompt to ask for the ADFS password, and keeps the login open until result emits. handleLogin
 * must store a non-empty token before login runs, because login reads the lateinit token and
 * throws UninitializedPropertyAccessException otherwise.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.extension.awaitResult
import com.milanor.authentication.manager.base.ITmsAdfsInterceptor
import com.milanor.authentication.network.client.AdfsClient
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.response.TmsLoginResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor

class TmsAdfsManager(private val adfsClient: AdfsClient) : ITmsAdfsInterceptor {

    private val resultLazy = lazy {
        PublishProcessor.create<Action<Boolean>>()
    }
    override val result: PublishProcessor<Action<Boolean>>
        get() = resultLazy.value

    /**
     * promptProcessor is declared below this lazy, but the lazy reads it only on first access
     * after construction, when it is already set.
     */
    private val promptLazy = lazy {
        promptProcessor
    }
    override val prompt: Flowable<Boolean>
        get() = promptLazy.value

    private val promptProcessor: PublishProcessor<Boolean> = PublishProcessor.create()

    private lateinit var token: String

    override fun login(password: String): Completable = adfsClient.verifyAdfsPassword(token)

    override fun handleLogin(response: Single<TmsLoginResponse>): Completable {
        return response
            .doOnSuccess {
                if (it.token.isNotEmpty()) {
                    // The token is stored with a "gws " prefix, so a response token abc makes
                    // login send "gws abc".
                    token = "gws ${it.token}"
                    promptProcessor.onNext(true)
                }
            }.flatMapCompletable {
                // An empty token completes at once with no prompt. Otherwise completion waits on
                // result through awaitResult, and the emitted value is discarded.
                if (it.token.isNotEmpty()) result.awaitResult().ignoreElement() else Completable.complete()
            }
    }

}
