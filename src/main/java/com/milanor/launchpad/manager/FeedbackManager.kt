/*
 * Decides when to open the feedback screen and sends feedback the user has written. On
 * construction it loads the current user, stores the twice-encrypted id and fetches that user's
 * session record. handleApplicationEnd checks that record and the time since recordSessionStart
 * against remote-config thresholds. saveFeedback posts a message built from the text, the school
 * name and device info.
 */
package com.milanor.launchpad.manager

import android.content.Context
import android.util.Log
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.model.firebase.FeedbackPayload
import com.milanor.launchpad.model.firebase.User
import com.milanor.launchpad.network.client.FeedbackClient
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxkotlin.subscribeBy

class FeedbackManager(
    private val context: Context,
    userManager: IUserManager,
    private val schoolRepository: ISchoolRepository,
    private val feedbackClient: FeedbackClient,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : IFeedbackManager {

    private lateinit var user: User
    private lateinit var userId: String

    /**
     * This holds epoch milliseconds set by recordSessionStart. It stays 0 if that was never
     * called, so the measured duration then runs from the epoch.
     */
    private var sessionStartTime: Long = 0

    init {
        userManager.observeCurrentUser()
            .map { CryptUtils.encrypt(CryptUtils.encrypt(it.id.toString())) }
            .doOnSuccess {
                // The id is stored before the session fetch, so saveFeedback can still use it if
                // that fetch fails.
                userId = it
            }
            .flatMap {
                feedbackClient.getSession(it)
            }
            .subscribeBy(onError = {

            }, onSuccess = {
                user = it
            })
    }

    override fun handleApplicationEnd() {

        // nothing to do until the user has been loaded
        if (!::user.isInitialized || !::userId.isInitialized) return

        val currentTime = System.currentTimeMillis()
        // The duration is in whole seconds: a start at 1,000,000 ms and an end at 1,125,500 ms
        // gives 125.
        val sessionDuration = (currentTime - sessionStartTime) / 1000L

        val requiredSessions = firebaseRemoteConfig.getLong("required_sessions")
        val requiredTime = firebaseRemoteConfig.getLong("required_time")

        if (user.session >= requiredSessions && !user.feedbackShown && sessionDuration >= requiredTime) {

            NavigationUtils.openFeedback(context)

            // The flag is set locally so later calls in this process skip the prompt, whatever the
            // server call returns.
            user.feedbackShown = true

            feedbackClient
                .feedbackShown(userId)
                .subscribeBy(onError = {

                })
        }
    }

    override fun recordSessionStart() {
        sessionStartTime = System.currentTimeMillis()
    }

    override fun saveFeedback(feedback: String) {
        // This throws if no school is stored, and it needs userId already set by the constructor's
        // load.
        val school = schoolRepository.getSchool()!!

        val message = feedback + "\n" + school.tenantDisplayName + "\n" + Utils.getDeviceInfo()

        feedbackClient
            .sendFeedback(userId, FeedbackPayload(message))
            .subscribeBy(onError = {
                Log.e("FeedbackManager", "Failed to send feedback", it)
            })
    }

}
