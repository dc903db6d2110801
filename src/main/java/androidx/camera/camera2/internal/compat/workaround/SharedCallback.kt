/*
 * Gathers many unrelated Android, CameraX, RxJava, task and data-transport callbacks into one
 * class. Each interface method casts target to the type it expects and forwards the call. Within a
 * method, kind picks the branch, but the same number means different things in different methods:
 * kind 1 is a LiveData fetch in attachCompleter yet a Completable error in onFailure. Activity
 * results act only on RESULT_OK, apart from the camera permission kinds 7 and 8 and the permission
 * map of kind 13. A target or result whose type does not fit the chosen branch fails at the cast
 * with ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.app.Activity
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.camera.core.impl.LiveDataFetchRunnable
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.InitializerViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.activity.login.FaceLoginActivity
import com.milanor.launchpad.activity.login.QrLoginActivity
import com.milanor.launchpad.ui.binding.model.apps.AppAction
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.event.EndSessionsDialogEvent
import com.milanor.launchpad.ui.fragments.apps.BaseLibraryCardsFragment
import com.milanor.launchpad.ui.fragments.apps.FolderFragment
import com.milanor.launchpad.ui.fragments.apps.MyAppsFragment
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.binding.model.files.MyFilesViewModel
import com.milanor.launchpad.ui.fragments.classes.ActivitiesFragment
import com.milanor.launchpad.ui.fragments.classes.ApplicationsFragment
import com.milanor.launchpad.ui.fragments.classes.LoginsFragment
import com.milanor.launchpad.ui.fragments.classes.SummaryFragment
import com.milanor.launchpad.ui.fragments.myfiles.MyFilesFragment
import com.milanor.launchpad.ui.fragments.notes.NotesFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsDialog
import com.milanor.launchpad.ui.fragments.notifications.NotificationsFragment
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockersFragment
import com.milanor.launchpad.ui.fragments.settings.LockerAppsFragment
import com.milanor.launchpad.ui.fragments.settings.SettingsFragment
import com.milanor.launchpad.utils.showErrorToast
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator
import io.reactivex.functions.Function
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import java.util.Date

/**
 * Shared callback implementation: [kind] selects which branch handles the call and
 * [target] is the object the callback acts on.
 */
class SharedCallback(
    val target: Any?,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, SplashScreen.KeepOnScreenCondition, ActivityResultCallback<Any?>, PopupMenu.OnDismissListener, SynchronizationGuard.CriticalSection<Any?>, OnSuccessListener<Any?>, OnFailureListener {
    /**
     * The result type depends on kind: a Boolean for 7 and 8, a permission map for 13, and an
     * ActivityResult for every other kind. Each branch casts both target and result, so a kind
     * paired with the wrong objects throws.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val activity = target as FaceLoginActivity
                // Only a refusal (false) is handled; when the camera permission is granted, this
                // callback leaves the activity as it is.
                if (!(result as Boolean)) {
                    // RESULT_CANCELED is reported whichever branch follows.
                    activity.setResult(Activity.RESULT_CANCELED)
                    // When the system will not show a rationale, the activity stays open and shows
                    // a long error toast. When it would show one, the activity finishes at once,
                    // carrying the cancelled result.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        activity.showErrorToast(activity.getString(R.string.camera_permission_denied), Toast.LENGTH_LONG)
                    } else {
                        activity.finish()
                    }
                }
            }
            8 -> {
                // Same handling as kind 7, applied to the QR login screen.
                val activity = target as QrLoginActivity
                if (!(result as Boolean)) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                        activity.showErrorToast(activity.getString(R.string.camera_permission_denied), Toast.LENGTH_LONG)
                    } else {
                        activity.finish()
                    }
                }
            }
            10 -> {
                val fragment = target as BaseLibraryCardsFragment
                val activityResult = result as ActivityResult
                // A cancelled result leaves the cards untouched.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.onRefresh()
                    // The OK result is passed on to the hosting activity, so whoever launched that
                    // activity also sees RESULT_OK. If the fragment is detached, activity is null
                    // and this step is skipped.
                    fragment.activity?.setResult(Activity.RESULT_OK)
                }
            }
            11 -> {
                val fragment = target as FolderFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val model = fragment.viewModel
                    // Fall back to the current folder name when no new name was returned
                    val name = activityResult.data?.extras?.getString("edit_folder_result")
                        ?: fragment.viewModel.folder.name
                    // The folder object and the observed folderName both get the same name before
                    // refresh runs, so the two agree. A returned "Math" sets both to "Math", while
                    // a missing extra writes back the old name.
                    model.folder.name = name
                    model.folderName.value = name
                    model.actionEvent.value = Action(AppAction.RESULT_ACTIVITY, null)
                    model.refresh()
                }
            }
            12 -> {
                val fragment = target as MyAppsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.appsViewModel.refresh()
                }
            }
            13 -> {
                val fragment = target as BaseFragment
                // The map is handed on without being read here; if permissionsViewModel is null
                // the result is dropped.
                val permissions = result as Map<String, Boolean>
                fragment.permissionsViewModel?.handlePermissions(permissions)
            }
            14 -> {
                val fragment = target as ActivitiesFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // An OK result must carry an intent or the !! throws, and a missing start or
                    // end extra becomes 0L. For start=1000 and end=5000 the range passed on is
                    // Pair(1000, 5000).
                    val data = activityResult.data!!
                    fragment.activitiesViewModel.setTimeRange(Pair(data.getLongExtra("start", 0L), data.getLongExtra("end", 0L)))
                }
            }
            15 -> {
                val fragment = target as ApplicationsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.onAdd()
                }
            }
            16 -> {
                val fragment = target as LoginsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data!!
                    // Same extraction as kind 14, including the !! on data and the 0L defaults.
                    fragment.viewModel.onDateRangeChanged(Pair(data.getLongExtra("start", 0L), data.getLongExtra("end", 0L)))
                }
            }
            17 -> {
                val fragment = target as SummaryFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data!!
                    // The two millisecond values are wrapped in Date here, so a missing extra
                    // becomes Date(0), the epoch.
                    fragment.viewModel.onRangeChanged(Pair(Date(data.getLongExtra("start", 0L)), Date(data.getLongExtra("end", 0L))))
                }
            }
            18 -> {
                val fragment = target as MyFilesFragment
                val activityResult = result as ActivityResult
                // myFilesViewModel is cast to MyFilesViewModel, so any other view model type
                // throws at this point.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (fragment.myFilesViewModel as MyFilesViewModel).getDriveInfo()
                }
            }
            19 -> {
                val fragment = target as NotesFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.invalidate()
                }
            }
            20 -> {
                val dialog = target as NotificationsDialog
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    dialog.viewModel.markShownRead()
                }
            }
            21 -> {
                val fragment = target as NotificationsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.markShownRead()
                }
            }
            22 -> {
                val fragment = target as ExtensionLockersFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The refresh event goes to the view model first, then the fragment reloads
                    // its lockers itself.
                    fragment.viewModel.onEvent(RefreshEvent())
                    fragment.reloadLockers()
                }
            }
            23 -> {
                val fragment = target as LockerAppsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.onEvent(RefreshEvent())
                }
            }
            else -> {
                // Any kind not matched above, including 9 and 24, is cast to SettingsFragment, so
                // such kinds may only be paired with that target.
                val fragment = target as SettingsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.onEvent(EndSessionsDialogEvent(true))
                }
            }
        }
    }

    /**
     * The throwable is never inspected, so every error maps to the cached login config. If nothing
     * is cached, the !! throws a NullPointerException from inside this mapping function.
     */
    override fun apply(throwable: Any): Any? {
        val viewModel = target as InitializerViewModel
        // On failure, fall back to the stored login configuration
        return viewModel.loginConfigRepository.getCachedLoginConfig()!!
    }

    /**
     * The returned value is only a tag that CallbackToFutureAdapter shows in the future's
     * toString; the real outcome arrives later through completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                val observable = target as LiveDataObservable<*>
                // The fetch is posted to the main thread executor, so completer is set later, not
                // during this call. The tag records the uptime at request time, such as "obs
                // [fetch@12345]".
                CameraXExecutors.mainThreadExecutor().execute(LiveDataFetchRunnable(4, observable, completer))
                "$observable [fetch@${SystemClock.uptimeMillis()}]"
            }
            2 -> {
                val future = target as ListenableFuture<Any?>
                // Cancelling the adapter's future leaves the source future running, while the
                // source's value or failure is copied into completer.
                Futures.propagate(Futures.nonCancellationPropagating(future), completer)
                "nonCancellationPropagating[$future]"
            }
            else -> {
                target as AudioSource
                throw NullPointerException()
            }
        }
    }

    override fun shouldKeepOnScreen(): Boolean {
        // The splash screen keeps showing while element is true; the code holding the same
        // BooleanRef sets it to false to let the app's first frame draw.
        return (target as Ref.BooleanRef).element
    }

    /**
     * Runs as a SynchronizationGuard critical section, and whatever the chosen store call returns
     * becomes the section's result. Kinds other than 25 and 26 all expect a WorkInitializer.
     */
    override fun execute(): Any? {
        return when (kind) {
            25 -> (target as EventStore).cleanUp()
            26 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            else -> (target as WorkInitializer).ensureContextsScheduled()
        }
    }

    /**
     * A null target makes dismissal a no-op; otherwise the lambda runs on every dismiss and its
     * return value is discarded.
     */
    override fun onDismiss(menu: PopupMenu?) {
        (target as Function0<*>?)?.invoke()
    }

    /**
     * Kinds 0 and 1 pass the error to the waiting Rx subject; any other kind reports it to the
     * Google cloud authenticator's callback.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> (target as SingleSubject<Any?>).onError(e)
            1 -> (target as CompletableSubject).onError(e)
            else -> {
                // The callback is cleared after reporting, so a repeated failure finds null and
                // reports nothing more.
                val authenticator = target as GoogleCloudAuthenticator
                authenticator.callback?.onAuthError()
                authenticator.callback = null
            }
        }
    }

    /**
     * Kinds 0 to 3 pass the result to a Kotlin lambda; any other kind does nothing.
     */
    override fun onSuccess(result: Any?) {
        // The four branches make the same call, so kinds 0 to 3 differ only in which lambda was
        // supplied; the lambda's return value is discarded.
        when (kind) {
            0 -> (target as Function1<Any?, Any?>).invoke(result)
            1 -> (target as Function1<Any?, Any?>).invoke(result)
            2 -> (target as Function1<Any?, Any?>).invoke(result)
            3 -> (target as Function1<Any?, Any?>).invoke(result)
        }
    }
}
