package com.milanor.launchpad.manager

import androidx.fragment.app.FragmentActivity
import com.milanor.authentication.network.model.FailedUser
import com.milanor.authentication.network.model.School
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import io.reactivex.internal.operators.completable.CompletableFromSingle

/**
 * Receives UI and lifecycle events: app clicks, tab changes, searches, user selection and logout.
 */
interface IEventManager {

    fun onPause()

    fun onResume()

    fun onSync()

    fun onLogout()

    fun onRefresh()

    fun onAppClicked(app: AppModel)

    fun onAppRemoved(id: Long)

    fun onSsoClicked(ssoExtension: SsoExtension)

    fun deleteApp(id: Long): CompletableFromSingle<*>

    fun openScreen(activity: FragmentActivity, newScreen: Class<*>)

    fun onTabSelected(position: Int)

    fun onSearch(query: String)

    fun onHistoryOpened(history: History)

    fun onUserSelected(school: School, user: User)

    fun onUserFailed(failedUser: FailedUser)

}
