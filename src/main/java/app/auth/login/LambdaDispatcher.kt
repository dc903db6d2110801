/*
 * Implements a single Kotlin function object whose body is picked by the integer kind fixed at
 * construction, casting both the stored target and the one argument to whatever that case expects.
 * The cases complete Rx subjects, capture or map two-factor tokens and errors, react to in-app
 * update info, normalise and persist the login config, forward view-model events, build or tear
 * down per-user dependencies, and report cloud drive failures. A kind paired with the wrong target
 * or argument type fails only at run time with a ClassCastException. Cases used as side effects
 * return Unit, while others return values or Rx sources for the calling chain.
 */
package app.auth.login

import android.app.Activity
import android.net.Uri
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import app.launchpad.functions.HistoryErrorLogger
import app.launchpad.functions.SortOrIdSelector
import app.login.callbacks.FunctionConsumer
import app.login.callbacks.IndexedFilterMapper
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.ImageTwoFactorManager
import com.milanor.authentication.manager.PhoneTwoFactorManager
import com.milanor.authentication.manager.TmsImageTwoFactorManager
import com.milanor.authentication.manager.TmsPhoneTwoFactorManager
import com.milanor.authentication.manager.TwoFactorManager
import com.milanor.authentication.manager.UpgradeManager
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.manager.base.BaseLoginManager
import com.milanor.authentication.network.error.TwoFactorCancelledException
import com.milanor.authentication.network.error.TwoFactorRequiredException
import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.LoginMethod
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.network.model.TmsQrPayload
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.network.model.response.IForgetPasswordResponse
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.TwoFactorResponse
import com.milanor.authentication.repository.LoginConfigRepository
import com.milanor.authentication.repository.TmsConfigRepository
import com.milanor.authentication.ui.event.AnswerChangeEvent
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.DomainsViewModel
import com.milanor.authentication.ui.model.EmailResetViewModel
import com.milanor.authentication.ui.model.LoginAdfsViewModel
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus
import com.milanor.authentication.ui.model.QuestionItemViewModel
import com.milanor.authentication.ui.model.TwoFactorItemViewModel
import com.milanor.authentication.ui.model.base.BaseLoginItemViewModel
import com.milanor.authentication.ui.model.school.SchoolItemViewModel
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.activity.login.FaceLoginActivity
import com.milanor.launchpad.dependencies.user.CloudModule
import com.milanor.launchpad.dependencies.user.CoordinatorsModule
import com.milanor.launchpad.dependencies.user.DaggerUserComponent
import com.milanor.launchpad.dependencies.user.DatabaseModule
import com.milanor.launchpad.dependencies.user.ManagersModule
import com.milanor.launchpad.dependencies.user.RepositoryModule
import com.milanor.launchpad.manager.AppsCoordinator
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.utils.Logger
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback
import com.tallalio.cloud.integration.model.callback.DriveFilesCallback
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import java.util.Locale

/**
 * The target is nullable in the signature, but only kinds 25 to 28 tolerate a null target; every
 * other case casts it to a non-null type.
 */
class LambdaDispatcher(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // The !! means a null argument throws a NullPointerException instead of reaching the
        // subject.
        0 -> { (target as SingleSubject<Any>).onSuccess(p1!!) }
        1 -> { (target as CompletableSubject).onComplete() }
        2 -> {
            (target as SingleLiveEvent<LoginEvent>)
                .postValue(LoginEvent(status = LoginStatus.COMPLETE, data = p1 as User))
        }
        // Pairs the captured recovery type with the response so that downstream code receives both
        // in one emission.
        3 -> Single.just(Pair(target as RecoveryType, p1 as IForgetPasswordResponse))
        4 -> {
            (target as ImageTwoFactorManager).token = (p1 as LoginResponse).user.token
            Unit
        }
        5 -> {
            (target as PhoneTwoFactorManager).token = CryptUtils.md5Hex((p1 as LoginResponse).user.token)
            Unit
        }
        // Works as an error side effect: only a TwoFactorRequiredException carries a token to
        // store, and any other error leaves the manager's token unchanged.
        6 -> {
            val manager = target as TmsImageTwoFactorManager
            val error = p1 as Throwable
            if (error is TwoFactorRequiredException) {
                manager.token = error.token
            }
            Unit
        }
        7 -> {
            val manager = target as TmsPhoneTwoFactorManager
            val error = p1 as Throwable
            if (error is TwoFactorRequiredException) {
                manager.token = error.token
            }
            Unit
        }
        8 -> {
            val err = target as Throwable
            val failure = p1 as Throwable
            // On cancellation the user id is taken from the original error, so target must
            // then be a TwoFactorRequiredException. Any other failure is re-emitted unchanged.
            if (failure is TwoFactorCancelledException) {
                Single.error<Any>(TwoFactorCancelledException((err as TwoFactorRequiredException).userId))
            } else Single.error<Any>(failure)
        }
        9 -> {
            val manager = target as TwoFactorManager
            val response = p1 as LoginResponse
            // Two-factor details are requested with the token from the login response; each stage
            // uses a function object whose behaviour depends on its own kind, and the last stage
            // captures the manager and the original response.
            manager.client.getTwoFactorAuth(response.user.token)
                .flatMapMaybe<Any>(IndexedFilterMapper(3, ResponseMapper(17)) as Function<TwoFactorResponse, MaybeSource<Any>>)
                .onErrorReturn(IndexedFilterMapper(4, ResponseMapper(18)))
                .onErrorComplete(IndexedFilterMapper(5, ResponseMapper(19)))
                .flatMapCompletable(IndexedFilterMapper(6, DispatchingFunction1(17, manager, response)) as Function<Any, CompletableSource>)
        }
        10 -> {
            val manager = target as UpgradeManager
            val appUpdateInfo = p1 as AppUpdateInfo
            // A downloaded update is installed through completeUpdate; the returned Maybe mirrors
            // the subject, which the subscribe hook receives together with the update task.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // app has been downloaded and is pending installation
                val task: Task<Void> = manager.appUpdateManager.completeUpdate()
                val subject = CompletableSubject.create()
                subject.doOnSubscribe(FunctionConsumer(3, DispatchingFunction1(4, task, subject)))
                    .toMaybe<Any>()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val updatePriority = appUpdateInfo.updatePriority()
                // Example: priority 5 or 4 gives MANDATORY, 3 or 2 gives BACKGROUND, and 1 or 0
                // gives OPTIONAL.
                val type = if (updatePriority >= 4) {
                    UpgradeType.MANDATORY
                } else if (updatePriority >= 2) {
                    UpgradeType.BACKGROUND
                } else {
                    UpgradeType.OPTIONAL
                }
                // Release notes are fetched only for mandatory updates, and a fetch error becomes
                // an empty list, so notes never fail the chain.
                val releaseNotes: Single<out List<Any?>> = when (type) {
                    UpgradeType.MANDATORY ->
                        manager.releaseNotesClient
                            .getReleaseNotes(appUpdateInfo.availableVersionCode(), manager.updateMode)
                            .onErrorReturnItem(emptyList())
                    else -> Single.just(emptyList())
                }
                // The notes are combined with the type and update info by a mapper of kind 19.
                releaseNotes.map<Any>(IndexedFilterMapper(9, DispatchingFunction1(19, type, appUpdateInfo)))
                    .toMaybe()
            } else
                Maybe.empty<Any>()
        }
        // Clears the stored user and every remembered login key before signing out with the string
        // argument.
        11 -> { (target as BaseLoginManager).run {
                    userManager.clearUser()
                    preference.apply {
                        remove("rememberPassword.key")
                        remove("username.key")
                        remove("password.key")
                        remove("schoolCode.key")
                        remove("domain.key")
                    }
                    signOut(p1 as String)
                } }
        12 -> {
            val repository = target as LoginConfigRepository
            val config = p1 as LoginConfig
            // Lowercasing with the English locale keeps the comparison independent of the device
            // locale; "Demo" and "DEMO" both match.
            val isDemoSchool = ("demo" == config.schoolCode?.lowercase(Locale.ENGLISH))
            // adjust the enabled state of the configured methods by login type ordinal
            val updatedMethods = config.loginMethods.toMutableList().apply {
                val iter = iterator()
                while (iter.hasNext()) {
                    val method = iter.next()
                    // The choice rests on enum ordinals, so reordering LoginType changes which
                    // methods are affected; ordinal 3 stays enabled only if it already was, the
                    // cache is in use and the school is not the demo one.
                    when (method.type.ordinal) {
                        2 -> method.enabled = method.enabled && repository.useCache
                        3 -> method.enabled = method.enabled && repository.useCache && !isDemoSchool
                        // these are always disabled
                        6, 7, 8, 9 -> method.enabled = false
                        else -> {}
                    }
                }
            }
            // The two appended methods take their enabled flags only from the config switches, and
            // ADFS is also forced off for the demo school.
            updatedMethods.add(LoginMethod(
                type = LoginType.NORMAL,
                enabled = config.showEmailField,
                primary = true))
            updatedMethods.add(LoginMethod(
                type = LoginType.ADFS,
                enabled = config.showAdfs && !isDemoSchool,
                primary = true))
            val comparison = SortOrIdSelector(0)
            // SortOrIdSelector returns Any, so its result is cast to Int to satisfy the Comparator
            // contract.
            updatedMethods.sortWith(Comparator { first, second -> comparison.invoke(first, second) as Int })
            // For the demo school the code is blanked, the school-code field is shown and
            // forgot-password is hidden; the remember-password flag is copied unchanged.
            val updatedConfig = config.copy(
                schoolCode = if (isDemoSchool) "" else config.schoolCode,
                showSchoolCode = isDemoSchool || config.showSchoolCode,
                showRememberPassword = config.showRememberPassword,
                showForgotPassword = if (isDemoSchool) false else config.showForgotPassword,
                loginMethods = updatedMethods
            )
            // The adjusted config is saved as JSON under "login_config" and is not returned.
            val json = Gson().toJson(updatedConfig)
            repository.preference.putString("login_config", json)
            Unit
        }
        // Returns the client's user lookup for the scanned QR string.
        13 -> { (target as TmsConfigRepository).client.getUserByQrCode(TmsQrPayload(p1 as String)) }
        14 -> {
            val loginEvent = p1 as UserDomain
            (target as DomainsViewModel).apply {
                // The !! throws if the user domain has no domain value; the success result is
                // emitted before the event is cleared.
                loginCoordinator.result.onNext(Success(loginEvent.domain!!))
                event.postValue(null)
            }
            Unit
        }
        15 -> { (target as EmailResetViewModel).result.postValue(null) }
        16 -> {
            val url = Uri.parse(p1 as String)
            // "code" takes precedence over "token"; for ...?code=a&token=b the value is "a".
            val code = url.getQueryParameter("code") ?: url.getQueryParameter("token")

            (target as LoginAdfsViewModel).apply {
                // With a code the flow finishes and completed is set; without one the URL is
                // posted back to urlData to be loaded.
                if (code != null) {
                    eventData.value.postValue(null)
                    loginCoordinator.result.onNext(Success(code))
                    completed = true
                } else  {
                    urlData.value.postValue(p1)
                }
            }
            Unit
        }
        17 -> { (target as QuestionItemViewModel).answer.set((p1 as AnswerChangeEvent).answer) }
        18 -> {
            // The click handler receives the item's own icon.
            val viewModel = (target as TwoFactorItemViewModel)
            viewModel.itemClick.invoke(viewModel.icon)
        }
        19 -> {
            val event = p1 as com.milanor.authentication.ui.event.LoginEvent
            (target as BaseLoginItemViewModel).apply {
                // The handler is called with the item's own login method.
                handler.invoke(loginMethod)
            }
            Unit
        }
        20 -> {
            val event = p1 as ClickEvent
            (target as SchoolItemViewModel).apply {
                // The click handler receives the item's school.
                itemClick.invoke(school)
            }
            Unit
        }
        21 -> {
            (target as LaunchpadApplication).apply {
                val hasUser = p1 as Boolean
                Logger.log("$logTag.onUserStateChanged($hasUser)")
                // A signed-in user gets a freshly built per-user component; settings sync starts
                // at once with errors logged, and the two repository getters are called right
                // after the build.
                if (hasUser) {
                    val builder = DaggerUserComponent.Builder()
                    builder.applicationComponent = applicationComponent
                    builder.databaseModule = DatabaseModule()
                    builder.repositoryModule = RepositoryModule()
                    builder.cloudModule = CloudModule()
                    builder.managersModule = ManagersModule()
                    builder.coordinatorsModule = CoordinatorsModule()
                    userComponent = builder.build()
                    userComponent!!.getHistoryManager().syncSettings().subscribeBy(onError = HistoryErrorLogger(11))
                    userComponent!!.getSettingsRepository()
                    userComponent!!.getFilesConfigRepository()
                } else {
                    // History is cleared through the old component before it is dropped, since
                    // once userComponent is null the history manager can no longer be reached.
                    userComponent?.getHistoryManager()?.let {
                        it.clearHistory().subscribeBy(onError = HistoryErrorLogger(10))
                    }
                    userComponent = null
                    // Logout also resets the login state, every cloud authenticator's config and
                    // session objects, the cache and all WebView cookies.
                    applicationComponent.loginCoordinator().updateState(null)
                    applicationComponent.oneDriveAuthenticator().apply {
                        config.clear()
                        if (clientApplication != null) {
                            clientApplication = null
                        }
                        account = null
                    }
                    applicationComponent.dropBoxAuthenticator().apply {
                        config.clear()
                        client = null
                    }
                    applicationComponent.boxAuthenticator().apply {
                        config.clear()
                        session = null
                    }
                    applicationComponent.cacheManager().clear()
                    // A null callback means the removal result is not observed.
                    CookieManager.getInstance().removeAllCookies(null)
                }
            }
            Unit
        }
        22 -> {
            // Back handling is delegated to the shared static helper together with the dispatched
            // callback.
            BaseActivity.handleBackPressed(target as BaseActivity, p1 as OnBackPressedCallback)
            Unit
        }
        23 -> {
            (target as FaceLoginActivity).apply {
                // The result is set before finish so that the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
            Unit
        }
        // Returns whatever the coordinator produces for the given app.
        24 -> { (target as AppsCoordinator).fetchAppOrFallback(p1 as AppModel) }
        25 -> {
            val error = p1 as Throwable
            (target as DriveFileDeleteCallback?)?.onDeleteFailed(error)
            Unit
        }
        26 -> {
            val error = p1 as Throwable
            (target as DriveFolderCreateCallback?)?.onCreateFailed(error)
            Unit
        }
        27 -> {
            val error = p1 as Throwable
            (target as DriveFileRenameCallback?)?.onRenameFailed(error)
            Unit
        }
        28 -> {
            val error = p1 as Throwable
            (target as DriveFileUploadCallback?)?.onUploadFailed(error)
            Unit
        }
        else -> { (target as DriveFilesCallback).onFilesFailed(p1 as Throwable) }
    }
}
