/*
 * Declares the events the app reports; each returns nothing except onAppLaunched. Apps arrive as
 * models, SSO extensions or ids, and failures as a task id or a FailedUser.
 */
package com.milanor.launchpad.manager

import androidx.fragment.app.FragmentActivity
import com.milanor.authentication.network.model.FailedUser
import com.milanor.authentication.network.model.School
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import io.reactivex.Completable

/**
 * Receives UI and lifecycle events: app clicks, launches and closes, district choice, sign-in results and logout.
 */
interface IEventManager {

    fun onDistrictChanged()

    fun onFolderFound()

    fun onAppSuccess()

    fun onAppOpened()

    fun onLogout()

    fun onAppClicked(app: AppModel)

    fun onAppClosed(id: Long)

    fun onSsoClicked(ssoExtension: SsoExtension)

    /**
     * Unlike the other events, hands back a Completable the caller can subscribe to and react to
     * completion or error.
     */
    fun onAppLaunched(id: Long): Completable

    fun openScreen(activity: FragmentActivity, newScreen: Class<*>)

    /**
     * Identifies the failure by an Int task id rather than an app model.
     */
    fun onAppFailed(taskId: Int)

    fun onDistrictSelected(settingsCode: String)

    fun onHistoryOpened(history: History)

    fun onUserSelected(school: School, user: User)

    fun onUserFailed(failedUser: FailedUser)

    fun logFeedbackOpened()

    fun logFeedbackQuestion()

    fun logRatingQuestion()

    fun logSendFeedback()

    fun logFeedbackSubmit()

    fun logFeedbackCancel()

    fun logFeedbackView()

}
