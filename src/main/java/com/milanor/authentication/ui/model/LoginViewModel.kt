/*
 * Drives the login screen. It holds the form fields and the LiveData the view binds to, and turns
 * view events and login-item clicks into login attempts. Each attempt's result stream goes to
 * loginWithState or loginWithUsername, together with event, error, messageEvent and blockLogin.
 * Construction runs in source order: it registers event handlers, builds the item lists, starts
 * the remembered sign-in, shows any configured notice, follows school-code changes, checks for
 * updates and keeps buttonEnabled current. It ends by resuming a login block whose deadline is
 * stored in preference.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.loginWithState
import com.milanor.authentication.extension.loginWithUsername
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.IUpgradeManager
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.ui.event.ChangeDistrictEvent
import com.milanor.authentication.ui.event.ForgotPasswordEvent
import com.milanor.authentication.ui.event.ImeDoneEvent
import com.milanor.authentication.ui.event.PasswordChangeEvent
import com.milanor.authentication.ui.event.RememberMeChangeEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent
import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.android.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date

@SuppressLint("CheckResult")
class LoginViewModel constructor(
    val loginCoordinator: ILoginCoordinator,
    private val preference: IPreference,
    upgradeManager: IUpgradeManager,
    private val versionName: String
) : EventViewModel(), ILoginViewModel {

    /**
     * username and schoolCode come from LoginFieldSupplier, given this view model and 0 or 1.
     * password starts empty and rememberMe starts as false, the value login reads with !!.
     */
    override val username: ObservableField<String> by lazy(LoginFieldSupplier(this, 0))
    override val password: ObservableField<String> by lazy { ObservableField<String>() }
    override val schoolCode: ObservableField<String> by lazy(LoginFieldSupplier(this, 1))
    override val rememberMe: ObservableField<Boolean> by lazy { ObservableField(false) }

    override val usernameError: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }
    override val passwordError: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }
    private val messageEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    private val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    private val navigationEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val upgradeStateData by lazy { MutableLiveData<Triple<UpgradeType?, AppUpdateInfo?, String?>>() }
    override val blockEvent: SingleLiveEvent<Boolean?> by lazy { SingleLiveEvent<Boolean?>() }
    override val buttonEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val error: SingleLiveEvent<RetrofitException> by lazy { SingleLiveEvent<RetrofitException>() }
    override val event: SingleLiveEvent<LoginEvent> by lazy { SingleLiveEvent<LoginEvent>() }
    override val keyboardEvent: SingleLiveEvent<Boolean?> by lazy { SingleLiveEvent<Boolean?>() }

    override val message: LiveData<String>
        get() = messageEvent

    override fun getToast() = toastEvent

    override fun getErrorEvent() = error

    override fun getNavigation() = navigationEvent

    override fun getUpgradeState(): LiveData<Triple<UpgradeType?, AppUpdateInfo?, String?>> = upgradeStateData

    /**
     * The district and forgot-password events become LoginEvent statuses, and the IME done action
     * starts a NORMAL login. Each change event copies its value into the matching field, which the
     * buttonEnabled stream watches.
     */
    init {
        onEvent(ChangeDistrictEvent::class) {
            event.value = LoginEvent(LoginStatus.CHANGE_DISTRICT)
        }
        onEvent(ForgotPasswordEvent::class) {
            event.value = LoginEvent(LoginStatus.FORGOT_PASSWORD)
        }
        onEvent(ImeDoneEvent::class) {
            login(LoginType.NORMAL)
        }
        onEvent(UsernameChangeEvent::class) {
            username.set(it.username)
        }
        onEvent(PasswordChangeEvent::class) {
            password.set(it.password)
        }
        onEvent(SchoolCodeChangeEvent::class) {
            schoolCode.set(it.schoolCode)
        }
        onEvent(RememberMeChangeEvent::class) {
            rememberMe.set(it.rememberMe)
        }
    }

    /**
     * Both lists are built once at construction: disabled methods are dropped, and the primary
     * flag picks the list. Each item's callback calls login with its method's type. Later changes
     * to loginConfig do not rebuild them, unlike the getters below, which read loginConfig on
     * every access.
     */
    private val primaryLoginItems: List<ILoginItemViewModel> = loginCoordinator.loginConfig.loginMethods
        .filter { it.enabled && it.primary }
        .map { PrimaryLoginItemViewModel(it) { method -> login(method.type) } }
    private val alternativeLoginItems: List<ILoginItemViewModel> = loginCoordinator.loginConfig.loginMethods
        .filter { it.enabled && !it.primary }
        .map { AlternativeLoginItemViewModel(it) { method -> login(method.type) } }

    override val isPasswordEnabled: Boolean
        get() = loginCoordinator.loginConfig.showForgotPassword
    override val isRememberMeAvailable: Boolean
        get() = loginCoordinator.loginConfig.showEmailField
    override val isQrLoginEnabled: Boolean
        get() = loginCoordinator.loginConfig.loginMethods.any { it.enabled && it.type == LoginType.QR_CODE }
    override val isSsoEnabled: Boolean
        get() = loginCoordinator.loginConfig.showSchoolCode
    override val primaryLoginItemsList: List<ILoginItemViewModel>
        get() = primaryLoginItems
    override val alternativeLoginItemsList: List<ILoginItemViewModel>
        get() = alternativeLoginItems
    override val brandName: String
        get() = loginCoordinator.school.tenantDisplayName
    override val version: String
        get() = versionName
    override val isEditable: Boolean
        get() = isSsoEnabled

    override fun getLogoUrl() = loginCoordinator.school.normalizedLogoUrl
    override fun isBackgroundVisible() = loginCoordinator.school.background
    override fun isLoginFieldsVisible() = loginCoordinator.loginConfig.showEmailField
    override fun isForgotPasswordVisible() = loginCoordinator.loginConfig.showForgotPassword
    override fun isRememberMeVisible() = isAutoLoginEnabled
    override fun isSchoolCodeVisible() = isSsoEnabled

    /**
     * This block must stay below primaryLoginItems, because Kotlin runs initializers in source
     * order and blockLogin, called at its end and passed to the login extensions, reads that list.
     */
    init {
        loading.value = true
        // With no stored state, the remembered sign-in (authState) runs through loginWithState as a
        // NORMAL login; its failure clears loading, so the form shows when nothing is remembered. An
        // existing state resumes through loginWithState too.
        when (val state = loginCoordinator.state) {
            null -> {
                loginCoordinator.authState.observeOn(scheduler).doOnError { loading.value = false }
                    .loginWithState(loginCoordinator, LoginType.NORMAL, event, error, messageEvent, ::blockLogin)
            }
            else -> {
                state.loginWithState(loginCoordinator, LoginType.NORMAL, event, error, messageEvent, ::blockLogin)
            }
        }

        val config = loginCoordinator.loginConfig
        // A null or blank message shows nothing even when show is set.
        if (config.show && !config.message.isNullOrBlank()) {
            blockEvent.value = null
            // The login notice screen shows it.
            navigationEvent.value = config
        }

        loginCoordinator.schoolCodeChanges.observeOn(scheduler).subscribeBy(onNext = {
            schoolCode.set(it)
        })

        // The update check emits the upgrade type, the update info and the release notes.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        upgradeManager.checkForUpdate().subscribeBy({ }, {
            // This is the onComplete lambda: subscribeBy takes onError, onComplete, then the item
            // callback. So errors are ignored and each emitted item is stored in upgradeStateData.
            blockEvent.value = true
        }, {
            upgradeStateData.value = it as Triple<UpgradeType?, AppUpdateInfo?, String?>
        })

        // Once each field has emitted, a change to any of the three recomputes the state from the
        // current values. schoolCode only triggers the recheck. For example, username "user1" with
        // a blank password gives false.
        Flowables.combineLatest(
            username.toFlowable(),
            password.toFlowable(),
            schoolCode.toFlowable()
        ).observeOn(scheduler).subscribeBy(onNext = {
            buttonEnabled.value = !username.get().isNullOrBlank() && !password.get().isNullOrBlank()
        })

        // Resume a login block that is still running, drop an expired one
        val blockedUntil = preference.blockLogin
        // blockedUntil is an epoch-millisecond deadline, and 0 means none. With 30,500 ms left,
        // the integer division gives 30 and the block resumes for 30 seconds. With under a second
        // left or a past deadline, the count is 0 or negative, and the block_login entry is
        // removed.
        if (blockedUntil != 0L) {
            val countdown = ((blockedUntil - Date().time) / 1000).toInt()
            if (countdown > 0) {
                blockLogin(countdown)
            } else {
                preference.remove("block_login")
            }
        }
    }

    /**
     * isRememberMeVisible uses this, so remember-me shows only when loginConfig enables both the
     * email field and remember-password.
     */
    override val isAutoLoginEnabled: Boolean
        get() = loginCoordinator.loginConfig.showEmailField && loginCoordinator.loginConfig.showRememberPassword

    /**
     * This is called by the IME done event and by each login item's callback. Loading is raised
     * first, and every early exit lowers it again. A failed login call lowers it through
     * doOnError. Username is checked before password, so when both are blank only usernameError
     * fires.
     */
    fun login(type: LoginType) {
        keyboardEvent.value = null
        loading.value = true
        when (type) {
            LoginType.NORMAL -> {
                when {
                    username.get().isNullOrBlank() -> {
                        usernameError.value = R.string.field_mandatory
                        loading.value = false
                    }
                    password.get().isNullOrBlank() -> {
                        passwordError.value = R.string.field_mandatory
                        loading.value = false
                    }
                    else -> loginCoordinator.login(username.get()!!, password.get()!!, schoolCode.get(), rememberMe.get()!!)
                        .doOnError {
                            loading.value = false
                        }
                        .loginWithUsername(loginCoordinator, type, username.get()!!, event, error, messageEvent, ::blockLogin)
                }
            }
            else -> {
                // The status event is set only after the chain reaches loginWithState. Any type
                // without a case below throws UnsupportedOperationException at that point.
                loginCoordinator.loginByType(type)
                    .doOnError {
                        // The error may come on a worker thread (the Google sign-in fetches its code on one).
                        loading.postValue(false)
                    }
                    .loginWithState(loginCoordinator, type, event, error, messageEvent, ::blockLogin)
                when (type) {
                    LoginType.ADFS -> event.value = LoginEvent(LoginStatus.ADFS_LOGIN)
                    LoginType.QR_CODE -> event.value = LoginEvent(LoginStatus.QR_LOGIN)
                    LoginType.FACE -> event.value = LoginEvent(LoginStatus.FACE_LOGIN)
                    LoginType.GOOGLE -> event.value = LoginEvent(LoginStatus.GOOGLE_LOGIN)
                    LoginType.MICROSOFT -> event.value = LoginEvent(LoginStatus.MICROSOFT_LOGIN)
                    else -> throw UnsupportedOperationException()
                }
            }
        }
    }

    /**
     * This does nothing unless a primary NORMAL item exists. A new deadline is stored only when
     * the stored one has passed, so resuming from init keeps the original deadline. For example,
     * timeout 60 stores now + 60,000 ms, and the item's startCountdown gets 60.
     */
    fun blockLogin(timeout: Int) {
        primaryLoginItems.firstOrNull { it.type == LoginType.NORMAL }?.let {
            if (preference.blockLogin < Date().time) {
                preference.blockLogin = Date().time + (timeout * 1000)
            }
            it.startCountdown(timeout)
        }
    }

}
