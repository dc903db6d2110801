/*
 * Reports user and app events to a backend analytics client and to Firebase Analytics. Click
 * handlers store the current app and SSO extension in a shared parameter map, and the later open,
 * success and failure events read from it. Those events therefore carry data only after a click
 * was recorded. Launch and close are paired through pendingStartTimes: onAppLaunched stores a
 * token and start time per app id, and onAppClosed turns it into a duration. Backend calls are
 * either returned as a Completable or subscribed here, with errors only printed.
 */
package com.milanor.launchpad.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.LongSparseArray

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.milanor.authentication.network.model.FailedUser
import com.milanor.authentication.network.model.School
import com.milanor.authentication.network.model.User
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.model.analytics.LoginFailPayload
import com.milanor.launchpad.model.analytics.LoginSuccessPayload
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.network.client.AnalyticsLogClient
import com.milanor.launchpad.utils.InterceptedResponseCode
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class EventManager(private val analyticsClient: AnalyticsLogClient, private val firebaseAnalytics: FirebaseAnalytics) : IEventManager {
    /**
     * Holds at most an "app" and an "extension" entry, and each click overwrites the previous one.
     * Nothing here clears them, so later events see the most recent values even after logout.
     */
    private val eventParams: Lazy<MutableMap<String, Any?>> = lazy { mutableMapOf() }
    /**
     * For each app id, holds a one-entry map from launch token to launch time. A second launch of
     * the same id replaces the first entry.
     */
    val pendingStartTimes: Lazy<LongSparseArray<MutableMap<String, Date>>> = lazy { LongSparseArray() }

    /**
     * Unchecked casts that assume the stored values are the maps written by the click handlers.
     * They return null when no entry exists.
     */
    private val MutableMap<String, Any?>.app: Map<String, Any?>?
        get() = get("app") as Map<String, Any?>?

    private val MutableMap<String, Any?>.ext: Map<String, Any?>?
        get() = get("extension") as Map<String, Any?>?

    override fun onAppClicked(app: AppModel) {
        eventParams.value["app"] = mapOf("app_id" to app.id.toString(), "app_name" to app.name, "app_url" to app.url)
    }

    override fun onSsoClicked(extension: SsoExtension) {
        eventParams.value["extension"] = mapOf("extension_id" to extension.id.toString(), "extension_url" to extension.loginUrl)
    }

    /**
     * postAppLaunch runs first, then postLaunch. The launch token it returns is stored with the
     * current time under appId so that onAppClosed can time it.
     */
    override fun onAppLaunched(appId: Long): Completable {
        // An error from either call fails the Completable and leaves pendingStartTimes unchanged.
        return analyticsClient.postLaunch(appId.toString())
            .delaySubscription(analyticsClient.postAppLaunch(appId.toString()))
            .map { id -> pendingStartTimes.value.put(appId, mutableMapOf(id.token to Date())) }
            .toCompletable()
    }

    /**
     * Writes under the same "app" key as onAppClicked, using the history's fields, so later events
     * cannot tell the two sources apart.
     */
    override fun onHistoryOpened(history: History) {
        eventParams.value["app"] = mapOf("app_id" to history.id.toString(), "app_name" to history.appName, "app_url" to history.appUrl)
    }

    /**
     * The screen name is left null and only the class's simple name is sent, so screens are told
     * apart by class.
     */
    override fun openScreen(activity: FragmentActivity, screenClass: Class<*>) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, null)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.simpleName)
        })
    }

    override fun onUserFailed(user: FailedUser) {
        analyticsClient.postLoginFailure(LoginFailPayload(user), InterceptedResponseCode.UNAUTHORIZED)
                       .subscribeBy(onError = { it.printStackTrace() })
    }

    /**
     * Subscribed here rather than returned, so a failed post is only printed and does not stop the
     * Firebase login logging below.
     */
    override fun onUserSelected(school: School, user: User) {
        analyticsClient.postLoginSuccess(LoginSuccessPayload(user), InterceptedResponseCode.UNAUTHORIZED)
                       .subscribeBy(onError = { it.printStackTrace() })
        firebaseAnalytics.apply {
            logEvent(FirebaseAnalytics.Event.LOGIN, null)
            setUserProperty("settings_code", school.settingsCode)
            // Set to "false" at login, "true" by onFolderFound and cleared by onLogout.
            setUserProperty("has_folder", "false")
            setUserProperty("classlink_user_id", user.id.toString())
            // The user id's decimal string is hashed with MD5, then the hex result is hashed
            // again.
            setUserProperty("hashed_classlink_user_id", CryptUtils.md5Hex(CryptUtils.md5Hex(user.id.toString())))
        }
    }

    override fun onLogout() {
        firebaseAnalytics.apply {
            logEvent("logout", null)
            setUserProperty("classlink_user_id", null)
            setUserProperty("has_folder", null)
        }
    }

    override fun onAppFailed(taskId: Int) {
        val app = eventParams.value.app
        val ext = eventParams.value.ext
        // Logs only when both an app and an extension were recorded. The bundle joins both maps,
        // whose keys do not overlap, and adds the task id.
        if (app != null && ext != null) {
            firebaseAnalytics.logEvent("app_failed", bundleOf(
                *app.toList().toTypedArray(),
                *ext.toList().toTypedArray(),
                "task_id" to taskId
            ))
        }
    }

    override fun onAppClosed(appId: Long) {
        pendingStartTimes.value[appId]?.also { startTimes ->
            val id = startTimes.keys.first()
            // Gives whole seconds, truncated: a launch 90,500 ms ago gives 90. first() is enough
            // because onAppLaunched stores exactly one token per app id.
            val duration = TimeUnit.MILLISECONDS.toSeconds(Date().time - startTimes.values.first().time).toInt()
            analyticsClient.postActivityClose(id, duration)
                           .subscribeBy(onError = { it.printStackTrace() })
            // Removing the entry means a second close for the same id does nothing, as does a
            // close with no recorded launch.
            pendingStartTimes.value.delete(appId)
        }
    }

    override fun onAppOpened() {
        // Unlike the success and failure events, this needs only the app entry.
        eventParams.value.app?.run {
            firebaseAnalytics.logEvent("app_open", bundleOf(*toList().toTypedArray()))
        }
    }

    override fun onDistrictSelected(settingsCode: String) {
        val params = Bundle().apply { putString("settings_code", settingsCode) }
        firebaseAnalytics.logEvent("select_district", params)
    }

    override fun onAppSuccess() {
        val app = eventParams.value.app
        val ext = eventParams.value.ext
        if (app != null && ext != null) {
            firebaseAnalytics.logEvent("app_success", bundleOf(
                *app.toList().toTypedArray(),
                *ext.toList().toTypedArray()
            ))
        }
    }

    override fun onFolderFound() {
        firebaseAnalytics.apply {
            setUserProperty("has_folder", "true")
        }
    }

    /**
     * Clears the settings_code property that onUserSelected set.
     */
    override fun onDistrictChanged() {
        firebaseAnalytics.apply {
            logEvent("district_change", null)
            setUserProperty("settings_code", null)
        }
    }

    // Steps of the feedback prompt, each logged as its own Firebase event.
    override fun logFeedbackOpened() = firebaseAnalytics.logEvent("feedback_opened", null)

    override fun logFeedbackQuestion() = firebaseAnalytics.logEvent("feedback_question", null)

    override fun logRatingQuestion() = firebaseAnalytics.logEvent("rating_question", null)

    override fun logSendFeedback() = firebaseAnalytics.logEvent("send_feedback", null)

    override fun logFeedbackSubmit() = firebaseAnalytics.logEvent("feedback_submit", null)

    override fun logFeedbackCancel() = firebaseAnalytics.logEvent("feedback_cancel", null)

    override fun logFeedbackView() = firebaseAnalytics.logEvent("feedback_view", null)
}
