/*
 * Checks the Play store for an app update and starts its install flow. checkForUpdate reads the
 * update info and keeps it only when an update is offered and the configured updateMode is
 * allowed. For modes other than immediate, it also requires release notes for the offered version.
 * The start methods pick the update type from the info's priority, not from updateMode, and route
 * the result to a fragment or an activity under the given request code.
 */
package com.milanor.authentication.manager

import androidx.fragment.app.FragmentActivity
import com.milanor.authentication.network.client.ReleaseNotesClient
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.Maybe
import io.reactivex.subjects.SingleSubject

class UpgradeManager(
        val releaseNotesClient: ReleaseNotesClient,
        val appUpdateManager: AppUpdateManager,
        @AppUpdateType
        val updateMode: Int
) : IUpgradeManager {

    override fun checkForUpdate(): Maybe<AppUpdateInfo> {
        // The task is requested as soon as checkForUpdate is called; only the listeners wait for a
        // subscriber.
        val task: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        val subject = SingleSubject.create<AppUpdateInfo>()
        // Bridges the Play task into the subject once someone subscribes.
        return subject.doOnSubscribe {
            task.addOnSuccessListener { subject.onSuccess(it) }
                    .addOnFailureListener { subject.onError(it) }
        }.flatMapMaybe { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // With IMMEDIATE, the notes are skipped and the info is kept only if Play allows
                // an immediate update; any other mode goes to the notes check below.
                if (updateMode == AppUpdateType.IMMEDIATE) {
                    val allowed = when (updateMode) {
                        AppUpdateType.IMMEDIATE -> info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                        AppUpdateType.FLEXIBLE -> info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                        else -> false
                    }
                    if (allowed) Maybe.just(info) else Maybe.empty<AppUpdateInfo>()
                } else {
                    // For FLEXIBLE, the info passes only if the notes are non-empty and Play
                    // allows a flexible update. Any other mode value yields false, so the Maybe is
                    // empty.
                    return@flatMapMaybe releaseNotesClient.getReleaseNotes(info.availableVersionCode(), updateMode).toMaybe().filter { releaseNotes ->
                        // The notes are fetched for the offered version; notes for it mark it as supported.
                        val available = releaseNotes.isNotEmpty()

                        if (available) {
                            when (updateMode) {
                                AppUpdateType.IMMEDIATE -> info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                                AppUpdateType.FLEXIBLE -> info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                                else -> false
                            }
                        } else {
                            false
                        }
                    }.map { info }
                }
            } else Maybe.empty<AppUpdateInfo>()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun startFragmentUpdate(fragment: Fragment, appUpdateInfo: AppUpdateInfo, requestCode: Int) {
        startUpdateFlow(fragment.requireActivity(), fragment, appUpdateInfo, requestCode)
    }

    override fun startActivityUpdate(startingActivity: FragmentActivity, appUpdateInfo: AppUpdateInfo, requestCode: Int) {
        startUpdateFlow(startingActivity, null, appUpdateInfo, requestCode)
    }

    private fun startUpdateFlow(activity: FragmentActivity,
                                fragment: Fragment?,
                                appUpdateInfo: AppUpdateInfo,
                                requestCode: Int) {
        // Starts the update flow from the fragment when there is one, else from the activity.
        val starter = IntentSenderForResultStarter { intent, code, fillInIntent, flagsMask, flagsValues, extraFlags, options ->
            if (fragment != null) {
                fragment.startIntentSenderForResult(intent, code, fillInIntent, flagsMask, flagsValues, extraFlags, options)
            } else {
                activity.startIntentSenderForResult(intent, code, fillInIntent, flagsMask, flagsValues, extraFlags, options)
            }
        }

        // updatePriority runs from 0 to 5. For example, 5 gives MANDATORY, 3 gives BACKGROUND and
        // 1 gives OPTIONAL.
        val type = when {
            appUpdateInfo.updatePriority() >= 4 -> UpgradeType.MANDATORY
            appUpdateInfo.updatePriority() >= 2 -> UpgradeType.BACKGROUND
            else -> UpgradeType.OPTIONAL
        }

        // Only MANDATORY starts an immediate update; BACKGROUND and OPTIONAL both start a flexible
        // one.
        val appUpdateType = when (type) {
            UpgradeType.MANDATORY -> AppUpdateType.IMMEDIATE
            else -> AppUpdateType.FLEXIBLE
        }

        // The outcome arrives in onActivityResult of whichever caller the starter used, under
        // requestCode.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, starter, AppUpdateOptions.defaultOptions(appUpdateType), requestCode)
    }
}
