/*
 * Drives password recovery against the TMS server as a sequence of calls that share `token`. One
 * of the two option requests starts the sequence. Each answer submission sends the current token
 * and stores the one that comes back. `setNewPassword` sends the last token together with the new
 * password. A token is stored only when its request succeeds, so a failed step leaves the previous
 * token in place for a retry.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.client.TmsPasswordClient
import com.milanor.authentication.network.model.NewPasswordPayload
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.ResponsePayload
import com.milanor.authentication.network.model.response.TmsForgetPasswordResponse
import com.milanor.authentication.network.model.response.error.MultipleOptionsErrorResponse
import com.milanor.authentication.extension.toRetrofitException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import java.util.LinkedHashMap

class TmsForgotPasswordManager(
    private val passwordClient: TmsPasswordClient,
    val resourceManager: IResourceManager,
) : IForgotPasswordManager {

    /**
     * A token chain. Each server response replaces the token, and the next request sends it.
     * `requestRecovery` or `getRecoveryOptions` must run first, or reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var token: String

    override fun requestRecovery(
        username: String,
        schoolCode: String,
        type: RecoveryType,
    ): Single<TmsForgetPasswordResponse> {
        // The recovery type is sent as its enum ordinal, so reordering RecoveryType's constants
        // changes what the server receives.
        val single = passwordClient
            .getForgotPasswordOptions(username, schoolCode, type.ordinal)
        return SingleDoOnSuccess(single) { response -> token = response.token }
    }

    override fun getRecoveryOptions(
        username: String,
        schoolCode: String,
    ): Single<Any> {
        // No recovery type is given here, so the server answers with the available options.
        val single = passwordClient
            .getForgotPasswordOptions(username, schoolCode, null)
        // When the server sends the options list as an error, this step is skipped, so `token`
        // keeps its earlier value or stays unset.
        val withToken = SingleDoOnSuccess(single) { response -> token = response.token }
        // Several options come as a 300 reply that lists them.
        val resumed = SingleResumeNext<Any>(withToken) { error ->
            (error.toRetrofitException().errorResponse as? MultipleOptionsErrorResponse)?.let { Single.just(it.options) } ?: Single.error(error)
        }
        // This map returns its input unchanged and only widens the result type. The caller gets
        // either the plain response or the options list, and any other error is passed on
        // unchanged.
        return SingleMap(resumed) { recoveryOptions -> recoveryOptions }
    }

    override fun submitRecoveryAnswer(
        username: String,
        answer: String,
    ): Completable {
        // The token is read when this method runs, so the previous step must have completed first.
        val payload = ResponsePayload(answer, token)
        val single = passwordClient
            .verifyForgotPassword(payload)
        return CompletableFromSingle(
            SingleDoOnSuccess(single) { response -> token = response.token },
        )
    }

    override fun resetPassword(
        username: String,
        schoolCode: String,
        answers: LinkedHashMap<String, String>,
    ): Completable {
        // Keys are dropped, and the values keep the map's insertion order. For example, values a
        // and b become the text ["a", "b"], a JSON-style array built by List.toString.
        val ids = answers.values
            .map { answer -> "\"$answer\"" }
            .toString()

        val message = ResponsePayload(ids, token)
        val single = passwordClient
            .verifyForgotPassword(message)
        return CompletableFromSingle(
            SingleDoOnSuccess(single) { response -> token = response.token },
        )
    }

    override fun setNewPassword(password: String): Completable {
        val payload = NewPasswordPayload(password)
        return passwordClient
            .setNewPassword(token, payload)
    }
}
