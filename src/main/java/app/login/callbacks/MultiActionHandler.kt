/*
 * Gathers many unrelated callbacks into one Function1. The selector picks a branch, and that
 * branch casts the captured firstArg, thirdArg and secondArg, and the input, to the types it
 * needs. A caller must pair each selector with matching argument and input types, or a
 * ClassCastException follows. Some branches perform a side effect, such as saving a school or
 * registering a receiver, and return Unit. Others return the result of a manager, client or
 * repository call for the caller to chain. The two secondary constructors fix the argument slots
 * for selectors 6 and 11.
 */
package app.login.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import app.auth.login.IndexedMapper
import app.auth.login.LambdaDispatcher
import app.auth.login.ResponseMapper
import com.milanor.authentication.manager.EventManager
import com.milanor.authentication.manager.ForgotPasswordManager
import com.milanor.authentication.manager.MergedForgotPasswordManager
import com.milanor.authentication.manager.TmsLoginManager
import com.milanor.authentication.manager.TmsTwoFactorManager
import com.milanor.authentication.manager.TwoFactorManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.network.error.TwoFactorException
import com.milanor.authentication.network.model.District
import com.milanor.authentication.network.model.FacePayload
import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.PasswordInfo
import com.milanor.authentication.network.model.School
import com.milanor.authentication.network.model.TmsVersion
import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.network.model.response.ForgetPasswordOptionsResponse
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.error.MultipleOptionsErrorResponse
import com.milanor.authentication.ui.model.InitializerViewModel
import com.milanor.authentication.ui.model.school.SchoolsViewModel
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.model.user.GeneralSettings
import com.milanor.launchpad.repository.PasswordRepository
import com.milanor.launchpad.ui.binding.model.dialog.UpdateAppViewModel
import com.milanor.launchpad.ui.binding.model.files.DriveInfoMaybeCallback
import com.milanor.launchpad.ui.compose.notes.NoteEventDispatcher
import com.tallalio.cloud.integration.business.base.CloudManager
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.MaybeSubject

/**
 * Callback shared by several call sites; [selector] picks the action and decides how the
 * captured arguments are read.
 */
class MultiActionHandler(
    val firstArg: Any?,
    val selector: Int,
    val thirdArg: Any?,
    val secondArg: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the selector 6 handler. The code goes into thirdArg and the config into secondArg,
     * which matches the casts in branch 6.
     */
    constructor(viewModel: InitializerViewModel, config: LoginConfig, code: String) :
        this(viewModel, 6, code, config)

    /**
     * Builds the selector 11 handler: deleteAction is stored in firstArg, openAction in thirdArg
     * and onDelete in secondArg.
     */
    constructor(openAction: String, deleteAction: String, onDelete: Function1<*, *>?) :
        this(deleteAction, 11, openAction, onDelete)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                val manager = firstArg as EventManager
                val id = thirdArg as String
                val processor = secondArg as PublishProcessor<Any?>
                // Stores the processor under id, replacing any processor already kept for the same
                // id.
                manager.processors[id] = processor
                Unit
            }
            1 -> {
                val manager = firstArg as ForgotPasswordManager
                val username = thirdArg as String
                val schoolCode = secondArg as String
                val response = input as ForgetPasswordOptionsResponse
                // With more than one recovery option, the flow fails with a RetrofitException that
                // carries all of the options. With exactly one option, recovery is requested by
                // that type.
                if (response.options.size > 1) {
                    Single.error<Any>(RetrofitException(MultipleOptionsErrorResponse(response.options)))
                } else {
                    // If the options list is empty, first() throws NoSuchElementException.
                    val type = response.options.first()
                    manager.requestRecovery(username, schoolCode, type)
                        .flatMap(IndexedMapper(14, LambdaDispatcher(type, 3)) as Function<Any?, SingleSource<Any?>>)
                }
            }
            2 -> {
                val manager = firstArg as MergedForgotPasswordManager
                val username = thirdArg as String
                val schoolCode = secondArg as String
                val tms = input as Boolean
                val repository = manager.schoolRepository
                // A school must already be stored, because the !! throws otherwise. Its tms flag
                // is saved before the options are fetched, so the stored value changes even if the
                // fetch fails.
                val school = repository.getSchool()!!
                repository.saveSchool(school.copy(tms = tms))
                // The Boolean input routes the request either to the TMS manager or to the regular
                // forgot-password manager.
                if (tms) {
                    manager.tmsManager.getRecoveryOptions(username, schoolCode)
                } else {
                    manager.forgotPasswordManager.getRecoveryOptions(username, schoolCode)
                }
            }
            3 -> {
                val manager = firstArg as TmsLoginManager
                val settingsCode = thirdArg as String
                val tenantCode = secondArg as String?
                val faceData = input as String
                // The tenant code is cast as nullable, but the !! makes a null tenant code throw
                // NullPointerException before any request is built.
                manager.authClient.getFaceLoginToken(FacePayload(faceData, settingsCode, tenantCode!!))
            }
            4 -> {
                // In this branch the error comes from firstArg and the manager from thirdArg,
                // unlike the order used by most other branches.
                val error = firstArg as Throwable
                val manager = thirdArg as TmsTwoFactorManager
                val type = secondArg as LoginType
                val code = input as String
                // The error must be a TwoFactorException. Duo asks whether its push was verified before the login step,
                // and every other type goes on at once with true.
                val single = when ((error as TwoFactorException).type) {
                    TwoFactorType.DUO -> manager.client.getMfaVerification().map(IndexedFilterMapper(0, ResponseMapper(16)))
                    else -> Single.just(true)
                }
                single.flatMap(IndexedFilterMapper(1, CapturedActionFunction(type, manager, code, error, 0)) as Function<Any?, SingleSource<Any?>>)
            }
            5 -> {
                val type = firstArg as TwoFactorType
                val manager = thirdArg as TwoFactorManager
                val login = secondArg as LoginResponse
                val answer = input as String
                // Form field that carries the answer for the non-PIN, non-Duo types
                val key = when (type) {
                    TwoFactorType.PHONE -> "otp"
                    TwoFactorType.IMAGE -> "image1"
                    TwoFactorType.APP -> "code"
                    else -> null
                }
                val client = manager.client
                // PIN sends the raw token with the answer. Duo only asks whether its push was verified. Other types send
                // the encrypted token, and a type without a mapped key fails on the !! check.
                when (type) {
                    TwoFactorType.PIN -> client.verifyMultiFactor(
                        login.user.token,
                        mapOf("mfaType" to "pin", "response" to answer)
                    )
                    TwoFactorType.DUO -> client.getMfaVerification()
                    else -> {
                        val token = CryptUtils.encrypt(login.user.token)
                        // The raw token is still passed as the first argument. The encrypted copy
                        // travels only in the form map, next to the answer under the mapped key.
                        client.verifyMultiFactor(login.user.token, mapOf("token" to token, key!! to answer))
                    }
                }
            }
            6 -> {
                val viewModel = firstArg as InitializerViewModel
                val config = secondArg as LoginConfig
                val code = thirdArg as String
                val district = input as District
                val repository = viewModel.schoolRepository
                // Falls back to School.empty() when nothing is stored, so the first district
                // lookup still produces a school record to save.
                val school = repository.getSchool() ?: School.empty()
                // Nullable district fields keep the stored values. For example, a district with a
                // null tenantName but a logoUrl keeps the old display name and takes the new logo.
                // tms is true for every TMS version except LEGACY for the config's building.
                repository.saveSchool(
                    school.copy(
                        tenantId = config.tenantId,
                        tenantDisplayName = district.tenantName ?: school.tenantDisplayName,
                        logoUrl = district.logoUrl ?: school.logoUrl,
                        settingsCode = code,
                        tms = district.findTmsVersion(config.buildingId) != TmsVersion.LEGACY
                    )
                )
                Unit
            }
            7 -> {
                val viewModel = firstArg as SchoolsViewModel
                val school = thirdArg as School
                val config = secondArg as LoginConfig
                val district = input as District
                // Starts from the captured school rather than the stored one, so whatever the
                // repository held is replaced by this copy.
                val updated = school.copy(tms = district.findTmsVersion(config.buildingId) != TmsVersion.LEGACY)
                val repository = viewModel.schoolRepository
                repository.saveSchool(updated)
                // Posts the school read back from the repository rather than updated, so observers
                // get what the repository returns after the save.
                viewModel.selectedSchool.postValue(repository.getSchool())
                Unit
            }
            8 -> {
                val repository = firstArg as PasswordRepository
                val oldPassword = thirdArg as String
                val newPassword = secondArg as String
                val settings = input as GeneralSettings
                // Maps a settings authenticationType of 2 to 1 and every other value to 0. For
                // example, 2 gives 1, and 0 or 3 give 0.
                val authenticationType = if (settings.authenticationType != 2) 0 else 1
                repository.client.updatePasswordSettings(PasswordInfo(oldPassword, newPassword, authenticationType))
            }
            9 -> {
                val viewModel = firstArg as UpdateAppViewModel
                val name = thirdArg as String
                val icon = secondArg as String
                val history = input as History
                // Changes the incoming History object in place before adding it to the repository.
                history.appName = name
                history.appIcon = icon
                viewModel.historyRepository.addHistory(history)
            }
            10 -> {
                val cloudManagers = firstArg as Map<*, *>
                val drive = thirdArg as Drive
                val subject = secondArg as MaybeSubject<*>
                // A drive with no manager in the map is skipped, so this call sends nothing to the
                // subject.
                val manager = cloudManagers[drive] as CloudManager?
                manager?.getDriveInfo(DriveInfoMaybeCallback(subject))
                Unit
            }
            11 -> {
                val openAction = thirdArg as String
                val deleteAction = firstArg as String
                val onDelete = secondArg as Function1<*, *>?
                val receiver = input as SemanticsPropertyReceiver
                // Sets the accessibility click label to openAction with no action attached.
                receiver.onClick(label = openAction, action = null)
                // Offers delete as a custom accessibility action only when onDelete is not null.
                if (onDelete != null) {
                    // The delete action wraps onDelete in a NoteEventDispatcher, cast to the () ->
                    // Boolean type that CustomAccessibilityAction expects.
                    receiver.customActions = listOf(CustomAccessibilityAction(deleteAction, NoteEventDispatcher(1, onDelete as (Event) -> Unit) as () -> Boolean))
                }
                Unit
            }
            else -> {
                // Any selector not matched above lands here, including values above 11.
                val context = firstArg as Context
                val receiver = thirdArg as BroadcastReceiver
                val filter = secondArg as IntentFilter
                // Registers the captured receiver for the captured filter on the given context.
                context.registerReceiver(receiver, filter)
                Unit
            }
        }
    }
}
