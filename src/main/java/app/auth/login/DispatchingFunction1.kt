/*
 * Runs one of many small callbacks behind a single function object: the constructor's kind picks a
 * branch, and the two captured values plus the call argument are cast to the types that branch
 * needs. Branches either perform a side effect and return Unit, or build and return a new Rx
 * Single or Completable, a Triple, or another manager call result for the caller to subscribe to.
 * Several branches create further DispatchingFunction1 instances, so one login or two-factor step
 * can chain into another kind. No state is kept between calls beyond the captured values, so one
 * instance can be invoked repeatedly.
 */
package app.auth.login

import android.location.Location
import android.os.Build

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.firstAsSingle
import com.milanor.authentication.extension.subscribeLogin
import com.milanor.authentication.manager.LoginCoordinator
import com.milanor.authentication.manager.LoginManager
import com.milanor.authentication.manager.MergedLoginManager
import com.milanor.authentication.manager.PasswordManager
import com.milanor.authentication.manager.TmsImageTwoFactorManager
import com.milanor.authentication.manager.TmsLoginManager
import com.milanor.authentication.manager.TmsPasswordManager
import com.milanor.authentication.manager.TmsPhoneTwoFactorManager
import com.milanor.authentication.manager.TmsTwoFactorManager
import com.milanor.authentication.manager.TwoFactorManager
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.manager.UserManager
import com.milanor.authentication.network.error.ChangePasswordException
import com.milanor.authentication.network.error.DuoUniversalNotSupportedException
import com.milanor.authentication.network.error.SelectDomainException
import com.milanor.authentication.network.error.SetupNotPossibleException
import com.milanor.authentication.network.error.TwoFactorException
import com.milanor.authentication.network.error.TwoFactorNotSetException
import com.milanor.authentication.network.error.TwoFactorRequiredException
import com.milanor.authentication.network.model.AdfsPayload
import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.PasswordResult
import com.milanor.authentication.network.model.PasswordTokenPayload
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.School
import com.milanor.authentication.network.model.TokenPayload
import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.findCurrentProfile
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.response.IForgetPasswordResponse
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.TwoFactorResponse
import com.milanor.authentication.ui.model.ForgotPasswordOptionsViewModel
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus
import com.milanor.authentication.ui.model.RecoveryOptionItemViewModel
import com.milanor.authentication.ui.model.Status
import com.milanor.authentication.ui.model.TwoFactorEvent
import com.milanor.authentication.ui.model.school.SchoolItemViewModel
import com.milanor.authentication.ui.model.school.SchoolsViewModel
import com.milanor.launchpad.activity.SplashActivity
import com.milanor.launchpad.manager.FileManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.events.CloseScreensEvent
import com.milanor.launchpad.network.upload.InputStreamCloudRequestBody
import com.milanor.launchpad.network.upload.UploadProcessResponse
import com.milanor.launchpad.repository.AppsRepository
import com.milanor.launchpad.repository.CloudFileRepository
import com.milanor.launchpad.ui.dialogs.SessionEndedDialog
import com.milanor.launchpad.utils.NavigationUtils
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject

import app.login.callbacks.LoginSourceFunction
import app.login.callbacks.IndexedResultMapper
import app.login.callbacks.PasswordChangeFunction
import app.login.callbacks.FunctionConsumer
import app.login.callbacks.IndexedFilterMapper
import app.login.callbacks.MultiActionHandler

import app.lambdas.SchoolsEventHandler

import java.io.InputStream

import kotlin.jvm.internal.Ref

import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus

/**
 * One [Function1] shared by many lambdas: [kind] selects the body, [first] and [second]
 * hold the values the lambda captured.
 */
class DispatchingFunction1(
        val kind: Int,
        val first: Any?,
        val second: Any?
) : (Any?) -> Any? {
    /**
     * The casts to generic types such as LiveData<Any?> and Task<Any?> cannot be checked at
     * runtime, so the warning is silenced; a wrong captured value still fails with
     * ClassCastException at the first use of the non-generic part.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?): Any? {
        // Side-effect branches return this value, so callers typed as returning Unit get a
        // non-null result.
        val unit: Unit? = Unit
        // Any kind outside 0 to 28 falls into the final else branch, so an unknown kind is handled
        // as the cloud upload case rather than rejected.
        when (kind) {
            0 -> {
                val receiver = first as ObservableField<*>
                val callback = second as Observable.OnPropertyChangedCallback
                receiver.addOnPropertyChangedCallback(callback)
                return unit
            }
            // Registers the observer with no lifecycle owner, so it stays attached until something
            // removes it explicitly.
            1 -> {
                val receiver = first as LiveData<Any?>
                val observer = second as Observer<Any?>
                receiver.observeForever(observer)
                return unit
            }
            // The block runs on the calling thread, and postValue hands its result to the main
            // thread; a later post before delivery replaces an earlier one.
            2 -> {
                val receiver = first as MutableLiveData<Any?>
                val block = second as (Any?) -> Any?
                receiver.postValue(block(arg1))
                return unit
            }
            // Connects a Task to a SingleSubject: success goes through a dispatcher of kind 0 and
            // failure goes straight to the subject, so whoever holds the subject sees exactly one
            // outcome.
            3 -> {
                val receiver = first as Task<Any?>
                val onComplete = second as SingleSubject<Any?>
                val onSuccess = LambdaDispatcher(onComplete, 0)
                receiver.addOnSuccessListener(androidx.camera.camera2.internal.compat.workaround.SharedCallback(onSuccess, 0))
                receiver.addOnFailureListener(androidx.camera.camera2.internal.compat.workaround.SharedCallback(onComplete, 0))
                return unit
            }
            // Same wiring as kind 3, but into a CompletableSubject and with dispatcher kind 1.
            4 -> {
                val receiver = first as Task<Any?>
                val onComplete = second as CompletableSubject
                val onSuccess = LambdaDispatcher(onComplete, 1)
                receiver.addOnSuccessListener(androidx.camera.camera2.internal.compat.workaround.SharedCallback(onSuccess, 1))
                receiver.addOnFailureListener(androidx.camera.camera2.internal.compat.workaround.SharedCallback(onComplete, 1))
                return unit
            }
            5 -> {
                val receiver = first as LoginCoordinator
                val username = second as String
                receiver.preferences.putString("username", username)
                return unit
            }
            // The captured error must be a SelectDomainException, otherwise the cast throws before
            // anything is emitted; its domain list is sent with the SELECT_DOMAIN status.
            6 -> {
                val receiver = first as LoginCoordinator
                val error = second as Throwable
                receiver.resultSubject.onNext(LoginEvent(LoginStatus.SELECT_DOMAIN, (error as SelectDomainException).userDomains))
                return unit
            }
            // Subscribes at once and returns Unit, so the caller never sees the login result; only
            // errors reach the handler passed as onError.
            7 -> {
                val receiver = first as Single<Any?>
                val loginManager = second as LoginManager
                receiver.
                        map(IndexedResultMapper(3, ResponseMapper(10))).
                        flatMapCompletable(IndexedResultMapper(4, LoginSourceFunction(loginManager, 7)) as Function<Any?, CompletableSource>).
                        subscribeBy(onError = ResponseMapper(11) as (Throwable) -> Unit)
                return unit
            }
            // Wraps the token argument in a Single so it flows into the same loginWithType path as
            // other sources.
            8 -> {
                val receiver = first as LoginManager
                val loginType = second as LoginType
                val token = arg1 as String
                return receiver.loginWithType(Single.just(token), loginType)
            }
            // The school's tms flag is saved before choosing the manager, so later reads of the
            // repository already reflect the choice; true routes the QR login to tmsLoginManager,
            // false to loginManager.
            9 -> {
                val receiver = first as MergedLoginManager
                val usernameSingle = second as Single<String>?
                val tms = arg1 as Boolean
                // A missing school or a null username Single throws NullPointerException through
                // the non-null assertions.
                val repository = receiver.schoolRepository
                val school = repository.getSchool()!!
                repository.saveSchool(school.copy(tms = tms))
                return if (!tms) {
                    receiver.
                            loginManager.loginWithQrCode(usernameSingle!!)
                } else {
                    receiver.
                            tmsLoginManager.loginWithQrCode(usernameSingle!!)
                }
            }
            // Handles a forced password change at first logon: the error must be a
            // ChangePasswordException, whose token is sent with the school code and the user's old
            // and new passwords, and the response is then flatMapped for the next login step.
            10 -> {
                val receiver = first as PasswordManager
                val error = second as Throwable
                val result = arg1 as PasswordResult
                val school = receiver.
                        schoolRepository.getSchool()!!
                val exception = error as ChangePasswordException
                return receiver.
                        authClient.changePasswordAtFirstLogon(school.code, result.username, result.oldPassword, result.newPassword, exception.token).flatMap(
                        IndexedResultMapper(11, PasswordChangeFunction(receiver, 2)) as Function<Any?, SingleSource<Any?>>)
            }
            11 -> {
                val receiver = first as TmsImageTwoFactorManager
                val loginType = second as LoginType
                receiver.loginType = loginType
                return unit
            }
            // ADFS logins send the token as an AdfsPayload, and every other login type sends it as
            // a plain TokenPayload.
            12 -> {
                val loginType = first as LoginType
                val receiver = second as TmsLoginManager
                val token = arg1 as String
                val client = receiver.authClient
                return if (!(loginType == LoginType.ADFS)) {
                    client.loginWithToken(TokenPayload(token))
                } else {
                    client.loginWithAdfs(AdfsPayload(token))
                }
            }
            // Signs in again after a password change by pairing the new password with the token
            // carried by the ChangePasswordException.
            13 -> {
                val receiver = first as TmsPasswordManager
                val error = second as Throwable
                val result = arg1 as PasswordResult
                val exception = error as ChangePasswordException
                val token = PasswordTokenPayload(result.newPassword, exception.token)
                return receiver.client.loginWithPasswordToken(token)
            }
            14 -> {
                val receiver = first as TmsPhoneTwoFactorManager
                val loginType = second as LoginType
                receiver.loginType = loginType
                return unit
            }
            // Used as an error handler: errors that are not TwoFactorException pass through
            // unchanged as a failed Single.
            15 -> {
                val receiver = first as TmsTwoFactorManager
                val loginType = second as LoginType
                val error = arg1 as Throwable
                if (!(error is TwoFactorException)) {
                    return Single.error<Any?>(error)
                } else {
                    // Waits for the first item pushed into the manager's processor; on subscribe,
                    // kind 16 runs first to announce which factor is needed, then the item is
                    // handled with the original error and login type, and failures are routed
                    // through a dispatcher that also captures that error.
                    return (receiver.processor as PublishProcessor<Any?>).firstAsSingle().
                            doOnSubscribe(FunctionConsumer(6, DispatchingFunction1(16, error, receiver))).
                            flatMap(IndexedResultMapper(28, MultiActionHandler(error, 4, receiver, loginType)) as Function<Any?, SingleSource<Any?>>).
                            onErrorResumeNext(IndexedResultMapper(29, LambdaDispatcher(error, 8)) as Function<Throwable, SingleSource<Any?>>)
                }
            }
            // Decides what a two-factor error means before waiting for user input: a required
            // factor emits a TwoFactorEvent, a factor that is not set up throws
            // SetupNotPossibleException, and any other TwoFactorException does nothing.
            16 -> {
                val error = first as Throwable
                val receiver = second as TmsTwoFactorManager
                val exception = error as TwoFactorException
                if (!(exception is TwoFactorRequiredException)) {
                    if (exception is TwoFactorNotSetException) {
                        throw SetupNotPossibleException()
                    }
                } else {
                    val type = exception.type
                    // DUO is refused below Android 10 (API level Q); for example, SDK 28 with type
                    // DUO throws DuoUniversalNotSupportedException, and the throw inside
                    // doOnSubscribe makes the subscriber receive that error instead of the event.
                    if (type == TwoFactorType.DUO && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        throw DuoUniversalNotSupportedException()
                    }
                    receiver.resultLazy.value.onNext(TwoFactorEvent(type))
                }
                return unit
            }
            // A response status of 2 means setup cannot continue and throws; any other status
            // waits for the next processor item, handles it for the returned factor type, and
            // drops the value with ignoreElement so only completion or error remains.
            17 -> {
                val receiver = first as TwoFactorManager
                val login = second as LoginResponse
                val response = arg1 as TwoFactorResponse
                if (!(response.status == 2)) {
                    val type = response.type
                    return (receiver.processor as PublishProcessor<Any?>).firstAsSingle().
                            doOnSubscribe(FunctionConsumer(7, DispatchingFunction1(18, type, receiver))).
                            flatMap(IndexedFilterMapper(7, MultiActionHandler(type, 5, receiver, login)) as Function<Any?, SingleSource<Any?>>).
                            ignoreElement()
                } else {
                    throw SetupNotPossibleException()
                }
            }
            // Same check as the required branch of kind 16, used when the factor type comes from a
            // TwoFactorResponse instead of an exception.
            18 -> {
                val type = first as TwoFactorType
                val receiver = second as TwoFactorManager
                if (type == TwoFactorType.DUO && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    throw DuoUniversalNotSupportedException()
                }
                receiver.resultLazy.value.onNext(TwoFactorEvent(type))
                return unit
            }
            // An empty list yields null as the third element, so consumers of the Triple must
            // handle a missing entry.
            19 -> {
                val type = first as UpgradeType
                val updateInfo = second as AppUpdateInfo
                val list = arg1 as List<Any?>
                return Triple(type, updateInfo, list.firstOrNull())
            }
            // Publishes the full profile list and the current profile to their processors before
            // storing the user, so subscribers see the new profiles even if saving the user fails
            // afterwards.
            20 -> {
                val receiver = first as UserManager
                val user = second as User
                val profiles = arg1 as List<Profile>
                (receiver.profilesSource.value as BehaviorProcessor<Any?>).onNext(profiles)
                (receiver.profileSource.value as BehaviorProcessor<Any?>).onNext(findCurrentProfile(profiles))
                // The current profile is computed again here rather than reused, so
                // findCurrentProfile must give the same answer for the same list.
                user.profile = findCurrentProfile(profiles)
                receiver.userRepository.setUser(user)
                return unit
            }
            // Loading is cleared before the event is posted; the detail for the chosen recovery
            // type must be present in the response, or the non-null assertion throws and no event
            // is posted.
            21 -> {
                val receiver = first as ForgotPasswordOptionsViewModel
                val type = second as RecoveryType
                val response = arg1 as IForgetPasswordResponse
                receiver.loading.postValue(false)
                when (type) {
                    RecoveryType.EMAIL -> receiver.event.postValue(type.to(response.email!!))
                    RecoveryType.PHONE -> receiver.event.postValue(type.to(response.phoneNumber!!))
                    RecoveryType.QUESTION -> receiver.event.postValue(type.to(response.questionMap!!))
                }
                return unit
            }
            // Passes only the item's recovery type to the captured callback, not the item itself.
            22 -> {
                val receiver = first as (Any?) -> Any?
                val item = second as RecoveryOptionItemViewModel
                receiver(item.type)
                return unit
            }
            // The repository is reset to an empty school first, so a NORMAL login posts that empty
            // school as the selection; QR_CODE starts the QR login and immediately posts QR_LOGIN
            // without waiting for it; any other login type throws UnsupportedOperationException.
            23 -> {
                val receiver = first as SchoolsViewModel
                val loginType = second as LoginType
                val school = School.empty()
                val repository = receiver.schoolRepository
                repository.saveSchool(school)
                when (loginType) {
                    LoginType.NORMAL -> receiver.selectedSchool.postValue(repository.getSchool())
                    LoginType.QR_CODE -> {
                        val type = LoginType.QR_CODE
                        val loginSingle = receiver.loginCoordinator.loginByType(type).doOnError(FunctionConsumer(16, SchoolsEventHandler(receiver, 17)))
                        val main = receiver.loginEvent
                        val onError = receiver.error
                        val showToast = (receiver.showToast.value as SingleLiveEvent<Any?>)
                        loginSingle.subscribeLogin(receiver.loginCoordinator, type, main, onError, showToast)
                        receiver.loginEvent.postValue(LoginEvent(LoginStatus.QR_LOGIN))
                    }
                    else -> throw UnsupportedOperationException()
                }
                return unit
            }
            // Looks up the school by the config's tenant id; the error and success handlers both
            // capture the view model, and the success handler also gets the school and config.
            24 -> {
                val receiver = first as SchoolsViewModel
                val school = second as School
                val config = arg1 as LoginConfig
                receiver.
                        schoolRepository.fetchSchool(config.tenantId).
                        subscribeBy(SchoolsEventHandler(receiver, 16), MultiActionHandler(receiver, 7, school, config) as (Any?) -> Unit)
                return unit
            }
            // Builds list items from the schools, adding a straight-line distance only when both
            // the device location and the school's coordinates are known.
            25 -> {
                val location = first as Location?
                val receiver = second as SchoolsViewModel
                val schools = arg1 as List<School>?
                val items = ArrayList<SchoolItemViewModel>()
                // A school gets a distance only when a location is known and the school has both
                // latitude and longitude.
                items.addAll(schools!!.map { school ->
                    // Schools are kept as they are unless a location is known and the school has coordinates.
                    val unchanged = if (location != null && (school.latitude != null && school.longitude != null)) {
                        // Null here selects the distance path below; a school without coordinates,
                        // or any school when location is null, is kept as is.
                        null
                    } else {
                        school
                    }
                    // Location.distanceBetween writes the distance in metres into results[0]
                    // (results[1] gets the initial bearing); for example, two points 0.01 degrees
                    // of latitude apart on the same meridian give about 1,110 metres.
                    val item = unchanged ?: run {
                        val origin = location!!
                        val schoolLocation = Location("")
                        schoolLocation.latitude = school.latitude!!
                        schoolLocation.longitude = school.longitude!!
                        val results = FloatArray(2)
                        Location.distanceBetween(origin.latitude, origin.longitude, schoolLocation.latitude, schoolLocation.longitude, results)
                        school.copy(distance = results[0].toDouble())
                    }
                    SchoolItemViewModel(item, receiver.onSchoolClick)
                })
                // Records whether this list was computed with a device location.
                val isFromLocation = location != null

                // The list is posted only when its kind matches the current permission state, so a
                // list built without location is dropped once permission is granted, while loading
                // and refreshing are still cleared either way.
                if (isFromLocation == receiver.hasLocationPermission) {
                    (receiver.schools.value as MutableLiveData<Any?>).postValue(items)
                }
                receiver.loadingData.postValue(false)
                receiver.refreshing.postValue(false)
                return unit
            }
            // Branches on the Status constant's position in its enum, so reordering the enum
            // changes which screen opens; null status throws through the non-null assertion.
            26 -> {
                val receiver = first as SplashActivity
                val keepOnScreen = second as Ref.BooleanRef
                val status = arg1 as Status?
                when (status!!.ordinal) {
                    0 -> {
                        NavigationUtils.openLogin(receiver)
                        receiver.finish()
                    }
                    1 -> receiver.dismiss()
                    2 -> {
                        NavigationUtils.openHome(receiver)
                        receiver.finish()
                    }
                    // Asks open screens to close through the event bus, passing the splash
                    // activity class.
                    3 -> EventBus.getDefault().post(CloseScreensEvent(SplashActivity::class.java))
                    // After the session-ended dialog is shown, the shared flag is cleared so
                    // whatever reads it stops keeping the splash screen visible.
                    4 -> {
                        SessionEndedDialog().show(receiver.supportFragmentManager, null)
                        keepOnScreen.element = false
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return unit
            }
            // Returns whatever saveStream returns for the stream and file name, so the caller
            // decides how to use the saved result.
            27 -> {
                val receiver = first as FileManager
                val fileName = second as String
                val stream = arg1 as InputStream
                return receiver.saveStream(stream, fileName)
            }
            // An empty selection completes immediately without calling the repository; otherwise
            // every app is moved into the folder with the given id.
            28 -> {
                val apps = first as List<AppModel>
                val receiver = second as AppsRepository
                val folderId = arg1 as Long
                return if (apps.isEmpty()) {
                    Completable.complete()
                } else {
                    receiver.moveToFolder(apps, folderId)
                }
            }
            else -> {
                // Builds a multipart form from the signed upload fields in the response, adding
                // each signed value together with the fixed acl, bucket, algorithm and success
                // status.
                val body = first as InputStreamCloudRequestBody
                val receiver = second as CloudFileRepository
                val response = arg1 as UploadProcessResponse
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                val dest1 = mapOf(
                        Pair(
                                "policy",
                                response.firstData.fields.policy
                        ),
                        Pair(
                                "x-amz-date",
                                response.firstData.fields.date
                        ),
                        Pair(
                                "acl",
                                "private"
                        ),
                        Pair(
                                "x-amz-credential",
                                response.firstData.fields.credential
                        ),
                        Pair(
                                "bucket",
                                "example-file-bucket"
                        ),
                        Pair(
                                "x-amz-signature",
                                response.firstData.fields.signature
                        ),
                        Pair(
                                "x-amz-algorithm",
                                "AWS4-HMAC-SHA256"
                        ),
                        Pair(
                                "success_action_status",
                                "200"
                        ),
                        Pair(
                                "key",
                                response.firstData.fields.key
                        )
                )
                // mapOf with several pairs keeps insertion order, so the form parts are written in
                // the order listed above.
                dest1.forEach {
                    builder.addFormDataPart(it.key, it.value)
                }
                // The file part goes last, after every signed field, and has no file name.
                builder.addFormDataPart("file", null, body)
                val client = receiver.client
                // delaySubscription holds back the mark-uploaded request until the upload finishes
                // successfully; an upload error skips it and is passed on, and ignoreElement
                // leaves only completion or error for the caller.
                return client.
                        markFileUploaded(response.token, response.firstData.id).
                        delaySubscription(client.uploadCloudFile(builder.build())).
                        ignoreElement()
            }
        }
    }
}
