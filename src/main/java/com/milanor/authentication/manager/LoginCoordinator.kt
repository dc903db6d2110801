/*
 * Coordinates the login screen's attempts. It starts credential, domain-selection and provider
 * logins through loginManager, keeps the latest attempt as state and keeps it running. It also
 * turns password, two factor and ADFS notices from the other managers into LoginEvents on one
 * stream. User input comes in through result and events go out through observeResults; both are
 * backed by PublishProcessors, so values sent before anyone subscribes are lost. The cached config
 * and school are read on demand and must already be stored.
 */
package com.milanor.authentication.manager

import android.annotation.SuppressLint
import app.auth.login.ResponseMapper

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.extension.toSingle
import com.milanor.authentication.manager.base.IAdfsManager
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IPasswordManager
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.error.SelectDomainException
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus
import com.milanor.authentication.ui.model.TwoFactorEvent

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class LoginCoordinator(
    val loginManager: ILoginManager,
    passwordManager: IPasswordManager,
    twoFactorManager: ITwoFactorManager,
    adfsManager: IAdfsManager,
    private val schoolRepository: ISchoolRepository,
    private val configRepository: ILoginConfigRepository,
    val preferences: IPreference
) : ILoginCoordinator {

    /**
     * Only updateState sets this; it holds the attempt most recently started by login or
     * loginByType.
     */
    override var state: Single<String>? = null
        private set

    private var stateObserver: Disposable? = null

    override val username get() = preferences.getString("username")

    /**
     * Throws NullPointerException when no login config is cached; loginByType's FACE branch reads
     * both this and school.
     */
    override val loginConfig get() = configRepository.getCachedLoginConfig()!!

    override val school get() = schoolRepository.getSchool()!!

    /**
     * The login with the remembered credentials; without them it fails with a
     * LoginCancelledException.
     */
    @Suppress("UNCHECKED_CAST")
    override val authState get() = loginManager.autoLogin() as Single<String>

    /**
     * Nothing in these login flows changes the school code the login screen starts with.
     */
    override val schoolCodeChanges: Flowable<String> get() = Flowable.empty()

    /**
     * The processor is created on first use; login and loginByType read the user's domain choice
     * or provider response from it.
     */
    override val result get() = resultProcessorLazy.value

    override fun observeResults() = flowableLazy.value

    private val flowableLazy = lazy<Flowable<LoginEvent>> { resultSubject }

    private val resultProcessorLazy = lazy { PublishProcessor.create<Action<Any>>() }

    val resultSubject = PublishProcessor.create<LoginEvent>()

    /**
     * These disposables are not kept, so the three managers' notices are relayed for the
     * coordinator's whole life.
     */
    init {
        passwordManager.observeResults().subscribeBy {
            resultSubject.onNext(LoginEvent(LoginStatus.CHANGE_PASSWORD))
        }
        twoFactorManager.observeResults().subscribeBy {
            resultSubject.onNext(twoFactorEvent(it))
        }
        adfsManager.prompt.subscribeBy {
            resultSubject.onNext(LoginEvent(LoginStatus.ADFS_PROMPT))
        }
    }

    /**
     * A TMS challenge asks for a phone or an app code; any other challenge names its type.
     */
    private fun twoFactorEvent(challenge: Any) = if (challenge is TwoFactorData) {
        // A TwoFactorData of type PHONE gives PHONE_TWO_FACTOR, and every other ChallengeType
        // gives APP_TWO_FACTOR, with the challenge's data as payload.
        LoginEvent(if (challenge.type == ChallengeType.PHONE) LoginStatus.PHONE_TWO_FACTOR else LoginStatus.APP_TWO_FACTOR, challenge.data)
    } else {
        // Any other challenge must be a TwoFactorEvent, or this cast throws ClassCastException.
        val event = challenge as TwoFactorEvent
        when (event.type) {
            TwoFactorType.PHONE -> LoginEvent(LoginStatus.PHONE_TWO_FACTOR, event.payload)
            TwoFactorType.IMAGE -> LoginEvent(LoginStatus.IMAGE_TWO_FACTOR, event.payload)
            TwoFactorType.APP -> LoginEvent(LoginStatus.APP_TWO_FACTOR, event.payload)
            TwoFactorType.DUO -> LoginEvent(LoginStatus.DUO_TWO_FACTOR, event.payload)
            TwoFactorType.PIN -> LoginEvent(LoginStatus.PIN_TWO_FACTOR, event.payload)
        }
    }

    override fun login(
        username: String, password: String, schoolCode: String?, rememberMe: Boolean
    ): SingleCache<String> {
        // The username is saved only when the first attempt succeeds. When the username matches
        // several domains, the domains are offered, and the login runs once more with the one the
        // user picks; that retry does not save the username. Any other failure is passed on.
        @Suppress("UNCHECKED_CAST")
        val cache = SingleCache(
            (loginManager.login(username, password, schoolCode, rememberMe) as Single<Any>)
                .doOnSuccess { preferences.putString("username", username) }
                .onErrorResumeNext { error: Throwable ->
                    val cause = error.toRetrofitException().cause
                    // Example: a username known in two domains fails with SelectDomainException.
                    // SELECT_DOMAIN with those domains is sent when the wait on result begins, and
                    // the value that arrives through result is used as the domain string.
                    if (cause is SelectDomainException) {
                        result.toSingle()
                            .doOnSubscribe { resultSubject.onNext(LoginEvent(LoginStatus.SELECT_DOMAIN, cause.userDomains)) }
                            .flatMap { domain ->
                                loginManager.loginWithCredentials(username, password, schoolCode, domain as String, rememberMe) as Single<Any>
                            }
                    } else Single.error(error)
                }
                // The requests start on the main thread's next turn, so the caller subscribes to
                // the login's events before the first one is sent.
                .subscribeOn(AndroidSchedulers.mainThread()) as Single<String>
        )
        // Subscribing here starts the login, even before the caller subscribes.
        updateState(cache)
        return cache
    }

    /**
     * Each branch builds its login from a value sent through result, and the attempt becomes the
     * current state right away. Any other type throws UnsupportedOperationException before
     * anything is cached, which leaves state unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loginByType(type: LoginType) = SingleCache(
        when (type) {
            LoginType.ADFS -> loginManager.loginWithType(
                result.toSingle(), LoginType.ADFS
            )
            LoginType.QR_CODE -> loginManager.loginWithQrCode(result.toSingle())
            LoginType.FACE -> loginManager.loginWithFace(
                result.toSingle(), school.settingsCode, loginConfig.schoolCode.orEmpty(), loginConfig.tenantId
            )
            // Google's value passes through two ResponseMapper steps and Microsoft's through one
            // before the login manager gets it.
            LoginType.GOOGLE -> loginManager.loginWithGoogle(SingleMap(result.toSingle(), Function<Any, Any?> { ResponseMapper(8)(ResponseMapper(7)(it)) }))
            LoginType.MICROSOFT -> loginManager.loginWithMicrosoft(SingleMap(result.toSingle(), Function<Any, Any?> { ResponseMapper(6)(it) }))
            else -> throw UnsupportedOperationException()
        } as Single<String>
    ).apply { updateState(this) }

    /**
     * The new attempt is stored, the old observer is disposed, and the new attempt is subscribed
     * with an empty error handler. A failed login therefore reaches callers through state and does
     * not surface as an unhandled error. Passing null clears state and leaves nothing observed.
     */
    override fun updateState(state: SingleCache<String>?) {
        this.state = state
        stateObserver?.takeIf { !it.isDisposed }?.dispose()
        stateObserver = state?.subscribeBy(onError = {})
    }
}
