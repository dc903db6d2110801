/*
 * Drives password recovery through PasswordClient. getRecoveryOptions lists the recovery types,
 * and requestRecovery starts one of them. submitRecoveryAnswer or resetPassword then checks the
 * user's code or answers and stores the reset token that comes back, and setNewPassword sends the
 * new password with that token. The token field is therefore the state shared between steps, and a
 * check must succeed before the new password is sent. Each call passes RetrofitException failures
 * through translateError; other errors go on unchanged.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.client.PasswordClient
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.AnswerPayload
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.ResetPasswordPayload
import com.milanor.authentication.network.model.response.ForgetPasswordResponse
import com.milanor.launchpad.android.R

import io.reactivex.Completable
import io.reactivex.Single

class ForgotPasswordManager(
    private val passwordClient: PasswordClient,
    private val resourceManager: IResourceManager
) : IForgotPasswordManager {

    companion object {

        val EMAIL_PATTERN = "^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}$".toRegex()

        // Prefixes the school code unless it is blank or the username is an e-mail address
        private fun qualifyUsername(schoolCode: String, username: String) =
            schoolCode.takeIf { it.isNotBlank() && !EMAIL_PATTERN.matches(username) }
                ?.let { "$it\\$username" } ?: username
    }

    /**
     * Set by submitRecoveryAnswer or resetPassword. Calling setNewPassword before either of
     * them succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var token: String

    override fun requestRecovery(
        username: String, schoolCode: String, type: RecoveryType
    ): Single<ForgetPasswordResponse> {
        val qualifiedUsername = qualifyUsername(schoolCode, username)
        val payload = ResetPasswordPayload(qualifiedUsername, type)

        // The server's answer (the masked email or phone, or the questions) goes on to the option's next step.
        return passwordClient.selectResetOption(payload)
            .onErrorResumeNext { Single.error(if (it is RetrofitException) translateError(it) else it) }
    }

    override fun getRecoveryOptions(username: String, schoolCode: String): Single<List<RecoveryType>> {
        val qualifiedUsername = qualifyUsername(schoolCode, username)
        val payload = ResetPasswordPayload(qualifiedUsername)

        // Exactly one type triggers requestRecovery as well, and the list is emitted once that
        // succeeds; zero or several types emit the list at once. requestRecovery gets the raw
        // username and school code and qualifies them itself.
        return passwordClient.getResetOptions(payload)
            .map { it.options }
            .flatMap { options ->
                // a single recovery option is requested right away
                options.singleOrNull()
                    ?.let { type -> requestRecovery(username, schoolCode, type).map { options } }
                    ?: Single.just(options)
            }.onErrorResumeNext { Single.error(if (it is RetrofitException) translateError(it) else it) }
    }

    /**
     * Sends the username as given, without the school code prefix. On success the reset token is
     * stored for setNewPassword and the response body is dropped.
     */
    override fun submitRecoveryAnswer(username: String, code: String) = passwordClient
        .verifySecretPhoneCode(mapOf("username" to username, "secretcode" to code))
        .doOnSuccess { token = it.getResetToken() }
        .onErrorResumeNext { Single.error(if (it is RetrofitException) translateError(it) else it) }
        .ignoreElement()

    /**
     * The answers go out as question and answer pairs in the map's insertion order, with the
     * qualified username.
     */
    override fun resetPassword(
        username: String, schoolCode: String, answers: LinkedHashMap<String, String>
    ) = passwordClient.verifySecretAnswers(
        mapOf(
            "username" to qualifyUsername(schoolCode, username),
            "answers" to answers.map { (question, answer) -> AnswerPayload(question, answer) })
    ).doOnSuccess { token = it.getResetToken() }
        .onErrorResumeNext { Single.error(if (it is RetrofitException) translateError(it) else it) }
        .ignoreElement()

    override fun setNewPassword(password: String): Completable {
        return passwordClient.changePassword(token, mapOf("new_password" to password))
            .onErrorResumeNext { Single.error(if (it is RetrofitException) translateError(it) else it) }
            .ignoreElement()
    }

    /**
     * A known code in the error body is replaced by a new exception built from the localized text,
     * and both recovery-not-set codes give the same message. A missing error body or an unknown
     * code returns e itself.
     */
    fun translateError(e: RetrofitException): RetrofitException {
        e.errorResponse?.let {
            val errorMessage = when (it.message) {
                "invalid_secret_code" -> resourceManager.getString(R.string.invalid_secret_code)

                "no_password_recovery_set" -> resourceManager.getString(R.string.no_reset_options)

                "invalid_answers" -> resourceManager.getString(R.string.invalid_answers)

                "no_password_recovery_option_set" -> resourceManager.getString(
                    R.string.no_reset_options
                )

                "try_send_code_again_in_min" -> {
                    // The delay comes in minutes and the message takes seconds, so a delay of 2
                    // gives 2 * 60000 / 1000 = 120.
                    val seconds = it.delay * 60000L / 1000L
                    resourceManager.getFormattedString(R.string.retry_send_code, seconds)
                }

                "try_send_code_again_in_sec" -> resourceManager.getFormattedString(
                    R.string.retry_send_code, it.delay
                )

                "multiple_invalid_secret_code" -> {
                    resourceManager.getString(R.string.multiple_invalid_secret_code)
                }

                else -> null
            }
            // This return leaves translateError itself, not only the let block.
            errorMessage?.let { message -> return RetrofitException.fromMessage(message) }
        }
        return e
    }
}
