package com.milanor.authentication.manager

import android.annotation.SuppressLint

import com.milanor.authentication.extension.toSingle
import com.milanor.authentication.manager.base.IAdfsManager
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IPasswordManager
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.ui.model.LoginEvent

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class LoginCoordinator(
    private val loginManager: ILoginManager,
    passwordManager: IPasswordManager,
    twoFactorManager: ITwoFactorManager,
    adfsManager: IAdfsManager,
    private val schoolRepository: ISchoolRepository,
    private val configRepository: ILoginConfigRepository,
    private val preferences: IPreference
) : ILoginCoordinator {

    override var state: Single<String>? = null
        private set

    private var stateObserver: Disposable? = null

    override val username get() = preferences.get("username")

    override val loginConfig get() = configRepository.loginConfig!!

    override val school get() = schoolRepository.getSchool()!!

    override val authState get() = loginManager.getAuthState()

    override val result get() = resultProcessorLazy.value

    override fun observeResults() = flowableLazy.value

    private val flowableLazy = lazy<Flowable<LoginEvent>> { resultSubject }

    /**
     * This is a different processor from resultSubject. Events forwarded in init reach
     * observeResults, not result.
     */
    private val resultProcessorLazy = lazy { PublishProcessor.create<Action<Any>>() }

    /**
     * This must stay declared above init, because property initializers and init blocks run in
     * source order. If it moved below init, the subscriptions would push into an uninitialized
     * field.
     */
    private val resultSubject = PublishProcessor.create<LoginEvent>()

    /**
     * These subscriptions are never disposed and last as long as the coordinator.
     */
    init {
        passwordManager.observeResults().subscribeBy {
            resultSubject.onNext(LoginEvent.Password(it))
        }
        twoFactorManager.observeResults().subscribeBy {
            resultSubject.onNext(LoginEvent.TwoFactor(it))
        }
        adfsManager.observeResults().subscribeBy {
            resultSubject.onNext(LoginEvent.Adfs(it))
        }
    }

    override fun login(
        username: String, password: String, otp: String?, rememberMe: Boolean
    ): SingleCache<String> {
        // The username is saved only when the first attempt succeeds. After any error, login runs
        // once more, a successful retry does not save the username, and a second failure is passed
        // on.
        val cache = SingleCache(
            loginManager.login(username, password, otp, rememberMe)
                .doOnSuccess { preferences.put("username", username) }
                // after an error the login is tried once more
                .onErrorResumeNext { loginManager.login(username, password, otp, rememberMe) }
        )
        // Subscribing here starts the login at once, even before the caller subscribes.
        updateState(cache)
        return cache
    }

    override fun loginByType(type: LoginType) = SingleCache(
        when (type) {
            LoginType.ADFS -> loginManager.interceptLogin(
                result.toSingle(), LoginType.ADFS
            )
            LoginType.QR_CODE -> loginManager.loginWithQrCode(result.toSingle())
            LoginType.FACE -> loginManager.completeLoginFlow(
                result.toSingle(), school.code, loginConfig.serviceUrl, loginConfig.serviceKey
            )
            LoginType.GOOGLE -> loginManager.loginWithType(result.toSingle())
            LoginType.MICROSOFT -> loginManager.verifyAdUser(result.toSingle())
            else -> throw UnsupportedOperationException()
        }
    ).apply { updateState(this) }

    override fun updateState(state: SingleCache<String>?) {
        this.state = state
        // Only the previous observer is dropped. The new state is subscribed with an empty error
        // handler, so a failed login is not reported as an unhandled error.
        stateObserver?.takeIf { !it.isDisposed }?.dispose()
        stateObserver = state?.subscribeBy(onError = {})
    }
}
