/*
 * Logs users in against the TMS server for each supported sign-in method, all passing through
 * `chainLogin`. Each method builds the request Single. `chainLogin` turns server error bodies into
 * typed login exceptions, lets the password and two-factor extensions wrap the request, and shares
 * one cached response with every interceptor in order. Only after all interceptors complete is the
 * user taken from the response, given its token and login type, and stored through the user
 * manager. The credential-based methods then save the credentials. Microsoft and Google sign-in
 * throw UnsupportedOperationException.
 */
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
import com.milanor.authentication.network.model.AdfsPayload
import com.milanor.authentication.network.model.FacePayload
import com.milanor.authentication.network.model.FaceTokenPayload
import com.milanor.authentication.network.model.LoginPayload
import com.milanor.authentication.network.model.QRPayload
import com.milanor.authentication.network.model.TokenPayload
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.response.TmsLoginResponse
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
    val authClient: TmsAuthClient,
    userManager: IUserManager,
    private val passwordExtension: ITmsPasswordExtension,
    joinedTwoFactorManager: JoinedTwoFactorManager,
    private val interceptors: List<ILoginInterceptor<TmsLoginResponse>>,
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
        rememberPassword: Boolean,
    ): Single<User> {
        // A null or blank school code is sent as null, while `saveCredentials` still gets the
        // original value.
        val code = schoolCode
            ?.takeIf(String::isNotBlank)

        val payload = LoginPayload(username, password, code)
        // Credentials are saved only after the whole chain succeeds. A login stopped by
        // two-factor, a password change or a failed user update saves nothing.
        return SingleDoOnSuccess(
            chainLogin(authClient.login(payload), LoginType.NORMAL),
        ) {
            saveCredentials(username, password, schoolCode, rememberPassword = rememberPassword)
        }
    }

    /**
     * The incoming Single must emit a String code. Any other value raises ClassCastException
     * inside the flatMap, which fails the login.
     */
    override fun loginWithQrCode(single: Single<*>): SingleFlatMap<Pair<TmsLoginResponse, LoginType>, User> =
        chainLogin(
            SingleFlatMap(single) { code -> authClient.loginWithQrToken(QRPayload(code as String)) },
            LoginType.QR_CODE,
        )

    // Not available for TMS logins.
    override fun loginWithMicrosoft(map: SingleMap<*, *>): Single<User> {
        // Throws as soon as it is called, before any Single exists, so callers see the exception
        // directly rather than through onError.
        throw UnsupportedOperationException()
    }

    /**
     * Log in with credentials on the given domain.
     */
    override fun loginWithCredentials(
        username: String,
        password: String,
        schoolCode: String?,
        domain: String,
        rememberPassword: Boolean,
    ): Single<User> {
        // Unlike `login`, this method sends the school code as given, blank included.
        val payload = LoginPayload(username, password, schoolCode, domain)
        return SingleDoOnSuccess(
            chainLogin(authClient.login(payload), LoginType.NORMAL),
        ) {
            saveCredentials(username, password, schoolCode, domain, rememberPassword)
        }
    }

    override fun loginWithFace(
        single: Single<*>,
        settingsCode: String,
        schoolCode: String,
        tenantId: Int,
    ): SingleFlatMap<Pair<TmsLoginResponse, LoginType>, User> {
        // Two requests run in sequence: the captured image is exchanged for a face token, and that
        // token is then used to log in. Errors from either request pass through `mapLoginError` in
        // `chainLogin`, since both sit inside the Single it wraps.
        val verified = SingleFlatMap(single) { image ->
            authClient.getFaceLoginToken(FacePayload(image as String, settingsCode, schoolCode))
        }
        return chainLogin(
            SingleFlatMap(verified) { response -> authClient.loginWithFaceToken(FaceTokenPayload(response.token)) },
            LoginType.FACE,
        )
    }

    // Only ADFS logs in with the ADFS endpoint; every other type sends the token as a pre-auth
    // token.
    override fun loginWithType(single: Single<*>, type: LoginType): Single<User> =
        chainLogin(
            SingleFlatMap(single) { token ->
                if (type == LoginType.ADFS) authClient.loginWithAdfs(AdfsPayload(token as String))
                else authClient.loginWithToken(TokenPayload(token as String))
            },
            type,
        )

    // Not available for TMS logins.
    override fun loginWithGoogle(map: SingleMap<*, *>): Single<User> {
        throw UnsupportedOperationException()
    }

    override fun signOut(token: String): Completable {
        val encoded = token.encodeUrl()
        // The token goes to the client both URL-encoded and raw.
        return authClient.killSessions(encoded, token)
    }

    /**
     * Turns an error response of the server into the matching login exception.
     */
    fun <T> mapLoginError(error: Throwable): Single<T> {
        // Chooses the exception by the type of the error body. A body of any other type, or no
        // body, returns the original error.
        when (val data = error.toNetworkError().errorResponse) {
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
                // The image type is used for every such response, whatever the body contains.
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

                // The lookahead keeps only the digits right before "seconds". For example, "2
                // attempts left, wait 15 seconds" gives 15, and the 2 is ignored.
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
        single: Single<TmsLoginResponse>,
        type: LoginType,
    ): SingleFlatMap<Pair<TmsLoginResponse, LoginType>, User> {
        // This first mapping turns the raw server error into typed exceptions before the
        // extensions see it, so they can react to, for example, TwoFactorRequiredException.
        val mapped = SingleResumeNext(single) { error -> mapLoginError<TmsLoginResponse>(error) }
        // The password extension wraps the request first and the two-factor extension wraps the
        // result. Errors therefore reach the password extension's operators before the two-factor
        // extension's.
        val extended = twoFactorExtension.extendLogin(
            passwordExtension.extendLogin(mapped, type),
            type,
        )
        // Errors raised by the extensions go through the mapping a second time. The cache
        // subscribes upstream only once, so every interceptor and the final read share one request
        // and one result instead of each sending the login again.
        val cache = SingleCache(
            SingleResumeNext(extended) { error -> mapLoginError<TmsLoginResponse>(error) },
        )
        // Each interceptor's Completable is built now but subscribed only later, one after another
        // in list order. The first one that fails stops the rest and fails the login. An empty
        // list goes straight to the cached response.
        val interceptions = interceptors.map { interceptor -> interceptor.interceptLogin(cache, type) }
        val response = SingleMap(
            CompletableConcatIterable(interceptions).andThen(cache),
        ) { loginResponse -> loginResponse to type }
        // The type travels in the pair so the handler can stamp it on the user.
        return SingleFlatMap(response) { (loginResponse, loginType) ->
            handleLoginResponse(loginResponse, loginType)
        }
    }

    /**
     * The response's user carries the session token and the login type for analytics. It is
     * emitted only after it is stored and its profiles are loaded.
     */
    private fun handleLoginResponse(response: TmsLoginResponse, type: LoginType): Single<User> {
        val user = response.user
        // The user is changed in place before it is stored, so the emitted object is the same
        // instance the response holds.
        user.token = response.token
        user.authenticationType = type.getAnalyticsId()
        // If storing fails, the error takes the place of the user, and the credential-saving steps
        // in the callers above never run.
        return userManager.updateUser(user).andThen(Single.just(user))
    }
}
