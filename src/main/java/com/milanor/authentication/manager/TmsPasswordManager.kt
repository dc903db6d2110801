/*
 * Turns a login that fails with ChangePasswordException into a password-change round trip.
 * extendLogin emits OnPasswordExpired on the results stream. It then waits on the result processor
 * and retries the login with the new password from the value it gets and the token carried by the
 * error. Callers listen on observeResults and answer through result.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.ITmsPasswordExtension
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.extension.toSingle
import com.milanor.authentication.network.error.ChangePasswordException
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.PasswordResult
import com.milanor.authentication.network.model.PasswordTokenPayload
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Subscriber

class TmsPasswordManager(val client: TmsAuthClient) : ITmsPasswordExtension {
    val resultLazy = lazy { PublishProcessor.create<Any>() }
    override fun observeResults(): Flowable<Any> = resultLazy.value
    val processor = PublishProcessor.create<Action<PasswordResult>>()

    override val result: Subscriber<Action<PasswordResult>>
        get() = processor

    override fun extendLogin(response: Single<TmsLoginResponse>, loginType: LoginType): Single<TmsLoginResponse> {
        // Any other error passes through unchanged, and a successful response is not touched.
        return response.onErrorResumeNext { error ->
            when (error) {
                is ChangePasswordException -> {
                    resultLazy.value.onNext(OnPasswordExpired(error.token))
                    processor.toSingle().flatMap { client.loginWithPasswordToken(PasswordTokenPayload(it.newPassword, error.token)) }
                }
                else -> Single.error(error)
            }
        }
    }
}
