/*
 * Provides one no-argument callback whose behaviour is picked by an integer type, with target cast
 * to the class that type expects. Codes 0 to 5 return a member object of a manager. Codes 10 to 12
 * obtain activity-scoped view models through ViewModelProvider, and 13, 14, 19, 20, 22 and 26
 * build services, detectors or state holders. The remaining codes reset loading and event state,
 * fire drive callbacks or reload lists. Type and target must match, or the cast throws when the
 * callback is invoked.
 */
package app.login.callbacks

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.AdfsManager
import com.milanor.authentication.manager.LoginCoordinator
import com.milanor.authentication.manager.PasswordManager
import com.milanor.authentication.manager.TmsPasswordManager
import com.milanor.authentication.manager.TmsTwoFactorManager
import com.milanor.authentication.manager.TwoFactorManager
import com.milanor.authentication.ui.model.ForgotPasswordResetViewModel
import com.milanor.authentication.ui.model.PhoneResetViewModel
import com.milanor.authentication.ui.model.PhoneTwoFactorViewModel
import com.milanor.authentication.ui.model.QuestionsResetViewModel
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.login.FaceLoginActivity
import com.milanor.launchpad.activity.login.QrLoginActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.DownloadManager
import com.milanor.launchpad.manager.LocationManager
import com.milanor.launchpad.ui.binding.model.FaceLoginViewModel
import com.milanor.launchpad.ui.binding.model.FaceLoginViewModelFactory
import com.milanor.launchpad.ui.binding.model.MainMenuViewModel
import com.milanor.launchpad.ui.binding.model.MainMenuViewModelFactory
import com.milanor.launchpad.ui.binding.model.QrLoginViewModel
import com.milanor.launchpad.ui.binding.model.QrLoginViewModelFactory
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveViewModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementAction
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementViewModel
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsViewModel
import com.milanor.launchpad.ui.binding.model.classes.ApplicationItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsViewModel
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsViewModel
import com.milanor.launchpad.ui.binding.model.classes.EditAnnouncementViewModel
import com.tallalio.camera.FaceDetector
import com.tallalio.camera.QrBarcodeDetector
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

/**
 * target is nullable, but only codes 15 to 18 tolerate null; every other code casts non-nullably
 * and throws on a null target.
 */
class LazyViewModelFactory(val target: Any?, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            // Codes 0 to 5 return the member object itself; no value is read from it.
            0 -> with(target as AdfsManager) { promptProcessor }
            1 -> with(target as LoginCoordinator) { resultSubject }
            2 -> with(target as PasswordManager) { result }
            3 -> with(target as TmsPasswordManager) { result }
            4 -> with(target as TmsTwoFactorManager) { result }
            5 -> with(target as TwoFactorManager) { result }
            // Codes 6, 7, 9, 21, 23 and the default branch share this pattern: loading becomes
            // false, then event is cleared to null. The lambda yields Unit because an assignment
            // is not an expression.
            6 -> with(target as ForgotPasswordResetViewModel) {
                loading.value = false
                event.value = null
            }
            7 -> with(target as PhoneResetViewModel) {
                loading.value = false
                event.value = null
            }
            8 -> with(target as PhoneTwoFactorViewModel) { loading.value = false }
            9 -> with(target as QuestionsResetViewModel) {
                loading.value = false
                event.value = null
            }
            // ViewModelProvider returns the instance already stored for the activity, so the
            // factory is used only when none exists yet.
            10 -> with(target as MainMenuActivity) {
                ViewModelProvider(this, MainMenuViewModelFactory(preference))[MainMenuViewModel::class.java]
            }
            11 -> with(target as FaceLoginActivity) {
                ViewModelProvider(this, FaceLoginViewModelFactory(loginCoordinator))[FaceLoginViewModel::class.java]
            }
            12 -> with(target as QrLoginActivity) {
                ViewModelProvider(this, QrLoginViewModelFactory(loginCoordinator, cameraFacing, upgradeManager))[QrLoginViewModel::class.java]
            }
            13 -> with(target as DownloadManager) {
                // The class has the same simple name as the platform service, so the platform type
                // is written fully qualified.
                context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
            }
            14 -> {
                val context = (target as LocationManager).context
                ReactiveLocationProvider(context)
            }
            // Codes 15 to 18 skip the callback through a safe call when target is null and return
            // Unit either way.
            15 -> {
                (target as DriveFileDeleteCallback?)?.onDeleted()
                Unit
            }
            16 -> {
                (target as DriveFolderCreateCallback?)?.onCreated()
                Unit
            }
            17 -> {
                (target as DriveFileRenameCallback?)?.onRenamed()
                Unit
            }
            18 -> {
                (target as DriveFileUploadCallback?)?.onUploaded()
                Unit
            }
            19 -> {
                // Each invoke constructs a new detector; nothing is cached here.
                val manager = target as FaceLoginViewModel
                FaceDetector(manager)
            }
            20 -> {
                val manager = target as QrLoginViewModel
                QrBarcodeDetector(manager)
            }
            21 -> with(target as FolderMoveViewModel) {
                loadingLiveData.value = false
                event.value = null
            }
            // mutableStateOf takes the value of checked at invoke time, so later changes to
            // checked do not reach this state.
            22 -> with(target as ManageFolderItemViewModel) { mutableStateOf(checked) }
            23 -> with(target as ReportViewModel) {
                loadingLiveData.value = false
                event.value = null
            }
            24 -> with(target as AnnouncementViewModel) {
                deleting.value = false
                // Unlike the other reset branches, event is set to a CLOSE action instead of null.
                event.value = Action(AnnouncementAction.CLOSE, null)
            }
            25 -> with(target as AnnouncementsViewModel) {
                // The result of reload is discarded and Unit is returned explicitly, as in codes
                // 27 and 28.
                reload()
                Unit
            }
            26 -> with(target as ApplicationItemViewModel) {
                // Builds a one-item list whose label is the open_app string, resolved at invoke
                // time.
                MutableLiveData(listOf(AccessibilityActionItemViewModel(resourceManager.getString(R.string.open_app))))
            }
            27 -> with(target as ApplicationsViewModel) {
                reload()
                Unit
            }
            28 -> with(target as DiscussionsViewModel) {
                reload()
                Unit
            }
            else -> with(target as EditAnnouncementViewModel) {
                // Every code above 28 lands here, so an unexpected type is cast to
                // EditAnnouncementViewModel.
                loadingState.value = false
                event.value = null
            }
        }
    }
}
