package com.milanor.authentication.manager

import android.annotation.SuppressLint
import app.auth.login.ResponseMapper
import com.milanor.authentication.extension.fetchIssuer
import com.milanor.authentication.extension.toException
import com.milanor.authentication.manager.base.BaseLoginManager
import com.milanor.authentication.manager.base.ILoginInterceptor
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.error.ChangePasswordException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.error.TooManyAttemptsException
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.TokenResponse
import com.milanor.authentication.repository.IPreference
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableConcatIterable
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import io.reactivex.rxkotlin.subscribeBy

/**
 * Login steps shared by every flow. Each entry point ends in completeLoginFlow, so interceptors,
 * dispatch and error mapping apply the same way whichever path the user took.
 */
@SuppressLint("CheckResult")
open class LoginManager(
        val authClient: AuthClient,
        userManager: IUserManager,
        val interceptors: List<ILoginInterceptor<LoginResponse>>,
        prefs: IPreference,
        val scheduler: Scheduler
) : BaseLoginManager(userManager, prefs) {

    /**
     * A non-empty school code looks up the user's domain first; with a domain the login goes
     * through it, without one it is a plain login. A null or empty code goes straight to a plain
     * login. Either result is then wrapped by completeLoginFlow as NORMAL.
     */
    final override fun login(username: String, password: String, schoolCode: String?, rememberPassword: Boolean): Single<User> =
            (if (!schoolCode.isNullOrEmpty()) {
                authClient.getUserDomain(schoolCode, username).flatMap { userDomains ->
                    // Only the first domain is tried.
                    val domain = userDomains.userDomains.firstOrNull()?.domain
                    if (!domain.isNullOrEmpty()) authClient.loginWithUserDn(username, password, schoolCode, domain)
                            .doOnSuccess { saveCredentials(username, password, schoolCode, domain, rememberPassword) }
                    else authClient.login(username, password).doOnSuccess { saveCredentials(username, password, rememberPassword = rememberPassword) }
                }
            } else {
                // The launcher hook runs on success, before the interceptors see the response.
                authClient.login(username, password).doOnSuccess { saveCredentials(username, password, rememberPassword = rememberPassword) }
            }).let { completeLoginFlow(it, LoginType.NORMAL) }

    /**
     * A QR code is exchanged for a sign-in token, and the token logs in as QR_CODE.
     */
    final override fun loginWithQrCode(single: Single<*>): SingleFlatMap<TokenResponse, User> {
        val resolved = SingleFlatMap(single, Function<Any?, SingleSource<TokenResponse>> {
            authClient.loginWithQrCode(it as String)
        })
        return SingleFlatMap(resolved, Function<TokenResponse, SingleSource<User>> {
            loginWithType(Single.just(it.token), LoginType.QR_CODE)
        })
    }

    final override fun loginWithMicrosoft(map: SingleMap<*, *>): Single<User> =
            subscribeWithDispatching(map, LoginType.MICROSOFT)

    /**
     * A face image is exchanged for a sign-in token of the tenant, and the token logs in as FACE.
     */
    final override fun loginWithFace(single: Single<*>, settingsCode: String, schoolCode: String, tenantId: Int): SingleFlatMap<TokenResponse, User> {
        val selected = SingleFlatMap(single, Function<Any?, SingleSource<TokenResponse>> { authClient.loginWithFace(tenantId.toString(), it as String) })
        return SingleFlatMap(selected, Function<TokenResponse, SingleSource<User>> { loginWithType(Single.just(it.token), LoginType.FACE) })
    }

    final override fun loginWithType(single: Single<*>, type: LoginType): Single<User> =
            completeLoginFlow(SingleFlatMap(single, Function<Any?, SingleSource<LoginResponse>> { token -> authClient.verifyToken(token as String) }), type)

    final override fun loginWithGoogle(map: SingleMap<*, *>): Single<User> =
            subscribeWithDispatching(map, LoginType.GOOGLE)

    final override fun signOut(token: String): Completable = authClient.killSessions(token.fetchIssuer(), token)

    final override fun loginWithCredentials(username: String, password: String, schoolCode: String?, domain: String, rememberPassword: Boolean): Single<User> =
            completeLoginFlow(authClient.loginWithUserDn(username, password, schoolCode.orEmpty(), domain).doOnSuccess {
                saveCredentials(username, password, schoolCode, domain, rememberPassword)
            }, LoginType.NORMAL)

    // Runs every interceptor against the cached response before it is dispatched.
    fun completeLoginFlow(single: Single<LoginResponse>, type: LoginType): SingleDoOnError<User> {
        // Errors are mapped before caching, so every interceptor and the final subscriber get the
        // same mapped error.
        val next = SingleResumeNext(single, Function<Throwable, SingleSource<LoginResponse>> { toLoginError(it) })
        // The cache makes the upstream login run once, even though each interceptor and andThen
        // subscribe to it separately.
        val cache = SingleCache(next)
        val intercepted = interceptors.map { it.interceptLogin(cache, type) }
        // Interceptors run one after another in list order, and the response is emitted only after
        // all of them complete. With an empty list the cached response passes straight through.
        val completable = CompletableConcatIterable(intercepted).andThen(cache)
        val typed = SingleMap(completable, Function<LoginResponse, User> { it.addLoginType(type) })
        val dispatched = SingleFlatMap(typed, Function<User, SingleSource<User>> { dispatch(it) })
        val resumed = SingleResumeNext(dispatched, Function<Throwable, SingleSource<User>> { toLoginError(it) })
        // Any error, including one from an interceptor or dispatch, is also reported to cancel
        // with the shared cache.
        return SingleDoOnError(resumed, Consumer<Throwable> { error -> cancel(cache, error) })
    }

    /**
     * The value is the portal's sign-in URL of the external login; the code it answers with is the sign-in token.
     */
    fun subscribeWithDispatching(map: SingleMap<*, *>, type: LoginType): SingleFlatMap<String, User> {
        // Results are moved to the scheduler before the error check and the rest of the chain.
        val observed = map.observeOn(scheduler)
        val checked = SingleMap(observed, Function<Any?, String> { result ->
            if (result !is String || result.isBlank()) throw LoginErrorException(result)
            result
        })
        return SingleFlatMap(checked, Function<String, SingleSource<User>> { loginWithType(Single.just(ResponseMapper(9)(it)), type) })
    }

    /**
     * The user of the response, with the response's user id when it has one and the login type
     * kept for analytics.
     */
    private fun LoginResponse.addLoginType(type: LoginType): User =
            user.copy(id = userId ?: user.id).also {
                it.tenantId = user.tenantId
                it.buildingId = user.buildingId
                it.authenticationType = type.getAnalyticsId()
            }

    // The user is emitted only after it is stored and its profiles are loaded.
    private fun dispatch(user: User): Single<User> = userManager.updateUser(user).andThen(Single.just(user))

    // A failed login ends the session that the cached response may already have opened.
    private fun cancel(cache: SingleCache<LoginResponse>, error: Throwable) {
        cache.flatMapCompletable { signOut(it.user.token) }.subscribeBy(onError = {})
    }

    companion object {
        fun <T> toLoginError(throwable: Throwable): Single<T> {
            val exception = throwable.toException()
            val response = exception.baseResponse
            // Only a SERVER error whose message matches this text exactly counts as a forced
            // password change. The response is then assumed to be a LoginResponse with a non-null
            // password.
            return if (exception.kind == RetrofitException.Kind.SERVER && "User must change password at next login" == exception.message) {
                Single.error(ChangePasswordException((response as LoginResponse).expiredToken!!))
            } else if (response?.delay != null) {
                Single.error(TooManyAttemptsException(response.delay!!))
            } else {
                // Everything else is re-emitted as the original throwable, not the converted
                // exception.
                Single.error(throwable)
            }
        }
    }
}
