package com.milanor.authentication.manager

import android.annotation.SuppressLint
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
import com.milanor.authentication.network.model.response.LoginResponse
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

/**
 * Login steps shared by every flow. Each entry point ends in completeLoginFlow, so interceptors,
 * dispatch and error mapping apply the same way whichever path the user took.
 */
@SuppressLint("CheckResult")
open class LoginManager(
        val authClient: AuthClient,
        val userManager: IUserManager,
        val interceptors: List<ILoginInterceptor>,
        prefs: IPreference,
        val scheduler: Scheduler
) : BaseLoginManager(userManager, prefs) {

    /**
     * A non-empty school code verifies the AD user first. A null or empty code goes straight to a
     * plain login. Either result is then wrapped by completeLoginFlow as NORMAL.
     */
    final override fun login(username: String, password: String, schoolCode: String?, appLaunch: Boolean): Single<LoginResponse> =
            (if (!schoolCode.isNullOrEmpty()) {
                authClient.verifyAdUser(schoolCode, username).flatMap { loginConfig ->
                    if (loginConfig.adfsDefault) loginWithCredentials(username, password, schoolCode, loginConfig.adfsDomain, appLaunch)
                    else finishLoginFlow(authClient.login(username, password), schoolCode, loginConfig.s3ResourcesBaseUrl, 0)
                }
            } else {
                // The launcher hook runs on success, before the interceptors see the response.
                authClient.login(username, password).doOnSuccess { finishLoginFlowForLauncher(it, username, password, appLaunch) }
            }).let { completeLoginFlow(it, LoginType.NORMAL) }

    final override fun mapLoginResponse(single: Single<LoginResponse>): SingleFlatMap<LoginResponse, LoginResponse> {
        val resolved = SingleFlatMap(single, Function<LoginResponse, SingleSource<LoginResponse>> {
            // A multiple-school response is resolved by prompting first. A null domain is passed
            // as an empty string.
            if (it.isMultipleSchoolFlow()) promptForMultipleSchool(domain = it.domain.orEmpty()) else Single.just(it)
        })
        return SingleFlatMap(resolved, Function<LoginResponse, SingleSource<LoginResponse>> {
            completeLoginFlow(Single.just(it), LoginType.NORMAL)
        })
    }

    final override fun handleProfile(map: SingleMap<*, LoginResponse>): Single<LoginResponse> =
            subscribeWithDispatching(SingleMap(map, Function<LoginResponse, LoginResponse> { it.fetchFakeNewUserFlag() }), LoginType.MICROSOFT)

    final override fun finishLoginFlow(single: Single<LoginResponse>, settingsCode: String, s3Url: String?, schoolCode: Int): SingleFlatMap<LoginResponse, LoginResponse> {
        val selected = SingleFlatMap(single, Function<LoginResponse, SingleSource<LoginResponse>> { selectSchool(it, schoolCode) })
        return SingleFlatMap(selected, Function<LoginResponse, SingleSource<LoginResponse>> { mapLoginResponse(Single.just(it)) })
    }

    final override fun loginWithType(single: Single<LoginResponse>, type: LoginType): Single<LoginResponse> =
            completeLoginFlow(single.flatMap { loginResponse -> handleReturningUrl(loginResponse) }, type)

    final override fun finishLogin(map: SingleMap<*, LoginResponse>): Single<LoginResponse> {
        val flagged = SingleMap(map, Function<LoginResponse, LoginResponse> { loginResponse -> loginResponse.fetchFakeNewUserFlag() })
        val withState = SingleMap(flagged, Function<LoginResponse, LoginResponse> { loginResponse -> loginResponse.addState() })
        return subscribeWithDispatching(withState, LoginType.GOOGLE)
    }

    final override fun signOut(token: String): Completable = authClient.killSessions(token.fetchIssuer(), token)

    final override fun loginWithCredentials(username: String, password: String, schoolCode: String, domain: String, appLaunch: Boolean): Single<LoginResponse> =
            completeLoginFlow(authClient.loginWithUserDn(username, password, schoolCode, domain).doOnSuccess {
                if (!it.isVerifyOtpRequired()) updateProfileAndToken(username, password, schoolCode, domain, it, appLaunch)
            }, LoginType.NORMAL)

    // Runs every interceptor against the cached response before it is dispatched.
    fun completeLoginFlow(single: Single<LoginResponse>, type: LoginType): SingleDoOnError<LoginResponse> {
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
        val typed = SingleMap(completable, Function<LoginResponse, LoginResponse> { it.addLoginType(type) })
        val dispatched = SingleFlatMap(typed, Function<LoginResponse, SingleSource<LoginResponse>> { dispatch(it) })
        val resumed = SingleResumeNext(dispatched, Function<Throwable, SingleSource<LoginResponse>> { handleLoginError(it) })
        // Any error, including one from an interceptor or dispatch, is also reported to cancel
        // with the shared cache.
        return SingleDoOnError(resumed, Consumer<Throwable> { error -> cancel(cache, error) })
    }

    fun subscribeWithDispatching(map: SingleMap<*, LoginResponse>, type: LoginType): SingleFlatMap<LoginResponse, LoginResponse> {
        // Results are moved to the scheduler before the error check and the rest of the chain.
        val observed = map.observeOn(scheduler)
        val checked = SingleMap(observed, Function<LoginResponse, LoginResponse> { result ->
            if (result.isError) throw LoginErrorException(result)
            result
        })
        return SingleFlatMap(checked, Function<LoginResponse, SingleSource<LoginResponse>> { loginWithType(Single.just(it), type) })
    }

    companion object {
        fun toLoginError(throwable: Throwable): Single<LoginResponse> {
            val exception = throwable.toException()
            val response = exception.response
            // Only a SERVER error whose message matches this text exactly counts as a forced
            // password change. The response is then assumed to be a LoginResponse with a non-null
            // password.
            return if (exception.kind == RetrofitException.Kind.SERVER && "User must change password at next login" == exception.message) {
                Single.error(ChangePasswordException((response as LoginResponse).password!!))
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
