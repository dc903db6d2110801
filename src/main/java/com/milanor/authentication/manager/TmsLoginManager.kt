package com.milanor.authentication.manager

import com.milanor.authentication.extension.encodeUrl
import com.milanor.authentication.extension.toNetworkError
import com.milanor.authentication.manager.base.BaseLoginManager
import com.milanor.authentication.manager.base.ILoginInterceptor
import com.milanor.authentication.manager.base.ITmsPasswordExtension
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.network.error.ChangePasswordException
import com.milanor.authentication.network.error.SelectDomainException
import com.milanor.authentication.network.error.TooManyAttemptsException
import com.milanor.authentication.network.error.TwoFactorNotSetException
import com.milanor.authentication.network.error.TwoFactorRequiredException
import com.milanor.authentication.network.model.LoginPayload
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.network.model.response.error.ChangePasswordErrorResponse
import com.milanor.authentication.network.model.response.error.SelectDomainErrorResponse
import com.milanor.authentication.network.model.response.error.TooManyAttemptsErrorResponse
import com.milanor.authentication.network.model.response.error.TwoFactorNotSetErrorResponse
import com.milanor.authentication.network.model.response.error.TwoFactorRequiredErrorResponse
import com.milanor.authentication.repository.IPreference
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableConcatIterable
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

class TmsLoginManager(
    private val authClient: TmsAuthClient,
    private val userManager: IUserManager,
    private val passwordExtension: ITmsPasswordExtension,
    joinedTwoFactorManager: JoinedTwoFactorManager,
    private val interceptors: List<ILoginInterceptor>,
    preference: IPreference,
) : BaseLoginManager(userManager, preference) {

    private val twoFactorExtension: ITmsTwoFactorExtension = joinedTwoFactorManager

    /**
     * Initiate the login sequence by validating the user's credentials.
     */
    override fun login(
        username: String,
        password: String,
        schoolCode: String?,
        shouldUseInitials: Boolean,
    ): Single<LoginUserAndSchool?> {
        // A blank school code is sent as null, but the original value is what `saveCredentials`
        // stores.
        val code = schoolCode
            ?.takeIf(String::isNotBlank)

        val payload = LoginPayload(username, password, code)
        // Credentials are saved only after the whole chain, including `handleLoginResponse`,
        // succeeds.
        return SingleDoOnSuccess(
            chainLogin(authClient.login(payload), LoginType.NORMAL),
        ) {
            userManager.saveCredentials(username, password, schoolCode, shouldUseInitials)
        }
    }

    override fun loginWithQrCode(single: Single<String>): Single<LoginUserAndSchool?> =
        chainLogin(
            SingleFlatMap(single) { code -> authClient.loginWithQrCode(code) },
            LoginType.QR_CODE,
        )

    // Not available for TMS logins.
    override fun loginWithExternalResponse(map: SingleMap<*, *>): Single<LoginUserAndSchool?> {
        throw UnsupportedOperationException()
    }

    /**
     * Log in with credentials on the given domain.
     */
    override fun loginWithCredentials(
        username: String,
        password: String,
        schoolCode: String,
        domain: String,
        shouldUseInitials: Boolean,
    ): Single<LoginUserAndSchool?> {
        val payload = LoginPayload(username, password, schoolCode, domain)
        return SingleDoOnSuccess(
            chainLogin(authClient.login(payload), LoginType.NORMAL),
        ) {
            userManager.saveCredentials(username, password, schoolCode, domain, shouldUseInitials)
        }
    }

    override fun loginWithFace(
        single: Single<String>,
        settingsCode: String,
        schoolCode: String?,
        count: Int,
    ): Single<LoginUserAndSchool?> {
        // Steps run in order: the image is verified first, then the verification result is
        // exchanged for a login.
        val verified = SingleFlatMap(single) { image ->
            authClient.verifyFace(settingsCode, schoolCode, image)
        }
        return chainLogin(
            SingleFlatMap(verified) { response -> authClient.loginWithFaceResult(response) },
            LoginType.FACE,
        )
    }

    override fun loginWithType(single: Single<String>, type: LoginType): Single<LoginUserAndSchool?> =
        chainLogin(
            SingleFlatMap(single) { token -> authClient.loginWithToken(token, type) },
            type,
        )

    // Not available for TMS logins.
    override fun loginWithAlternateResponse(map: SingleMap<*, *>): Single<LoginUserAndSchool?> {
        throw UnsupportedOperationException()
    }

    /**
     * The token is sent both URL-encoded and unencoded.
     */
    override fun signOut(token: String): Completable {
        val encoded = token.encodeUrl()
        return authClient.signOff(encoded, token)
    }

    /**
     * Turns an error response of the server into the matching login exception.
     */
    fun <T> mapLoginError(error: Throwable): Single<T> {
        // Errors that match none of these responses are passed on unchanged.
        when (val data = error.toNetworkError().error) {
            is SelectDomainErrorResponse -> {
                return Single
                    .error(
                        SelectDomainException(
                            data.domains.map { domain -> UserDomain(domain) },
                        ),
                    )
            }
            is TwoFactorRequiredErrorResponse -> {
                return Single
                    .error(
                        TwoFactorRequiredException(
                            data,
                        ),
                    )
            }
            is ChangePasswordErrorResponse -> {
                val token = data.token
                return Single.error(
                    ChangePasswordException(
                        token,
                    ),
                )
            }
            is TwoFactorNotSetErrorResponse -> {
                // The missing two-factor setup is always reported as the image type.
                val type = TwoFactorType.IMAGE
                val token = data.token
                return Single
                    .error(
                        TwoFactorNotSetException(
                            type = type,
                            token = token,
                        ),
                    )
            }
            is TooManyAttemptsErrorResponse -> {
                // The wait time is only given inside the message, e.g. "... 30 seconds".
                val delay = Regex("\\d+(?=\\s*seconds)")
                    .find(data.message)
                    ?.value
                    ?.toInt()!!

                return Single.error(
                    TooManyAttemptsException(
                        delay,
                    ),
                )
            }
            else -> {
                return Single
                    .error(error)
            }
        }
    }

    /**
     * Runs the password and two-factor extensions and every interceptor on one cached
     * response before the login is finished.
     */
    fun chainLogin(
        single: Single<LoginResponse>,
        type: LoginType,
    ): Single<LoginUserAndSchool?> {
        // Errors are mapped first so the extensions receive the typed login exceptions instead of
        // raw network errors.
        val mapped = SingleResumeNext(single) { error -> mapLoginError<LoginResponse>(error) }
        // The password extension wraps the login first, and the two-factor extension wraps the
        // result. The two-factor extension therefore sees what the password extension lets
        // through.
        val extended = twoFactorExtension.extendLogin(
            passwordExtension.extendLogin(mapped, type),
            type,
        )
        // Errors raised by the extensions are mapped as well. The cache makes every interceptor
        // and the final step share one login request; without it each subscription would repeat
        // the request.
        val cache = SingleCache(
            SingleResumeNext(extended) { error -> mapLoginError<LoginResponse>(error) },
        )
        // Interceptors run one after another in list order. The first failure stops the rest and
        // fails the login.
        val interceptions = interceptors.map { interceptor -> interceptor.interceptLogin(cache, type) }
        // `andThen(cache)` replays the cached response rather than logging in again.
        val response = SingleMap(
            CompletableConcatIterable(interceptions).andThen(cache),
        ) { loginResponse -> loginResponse to type }
        return SingleFlatMap(response) { (loginResponse, loginType) ->
            handleLoginResponse(loginResponse, loginType)
        }
    }
}
