/*
 * Routes the events of a my-apps fragment to navigation. Kind 0 opens notifications, kind 1 runs a
 * menu action, and any other kind reads the value as a boolean and refreshes the fragment when it
 * is false. A notification item opens either the list dialog or a single-notification activity,
 * chosen by the ordinal of its action. Menu actions show the create-app dialog or start the
 * library or folder screens through fragment.launcher.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.content.Intent
import com.milanor.launchpad.activity.NotificationActivity
import com.milanor.launchpad.activity.apps.LibraryCardsActivity
import com.milanor.launchpad.activity.apps.ManageFolderActivity
import com.milanor.launchpad.ui.binding.model.apps.MyAppAction
import com.milanor.launchpad.ui.binding.model.apps.NotificationItem
import com.milanor.launchpad.ui.fragments.notifications.NotificationsDialog

/**
 * Observer callbacks of [MyAppsFragment]; [kind] selects which event this instance handles.
 */
class MyAppsCallbacks(
    @JvmField val fragment: MyAppsFragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as NotificationItem
                // The first action kind opens the notifications dialog, the second a single notification.
                when (item.action.ordinal) {
                    0 -> NotificationsDialog().show(fragment.childFragmentManager, null)
                    1 ->
                        fragment.startActivity(
                            Intent(fragment.context, NotificationActivity::class.java).apply {
                                // The activity receives the notification under the
                                // "notification_key" extra.
                                putExtra("notification_key", item.notification)
                            }
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // A null or unlisted action reaches else and throws NoWhenBranchMatchedException.
                when (value as MyAppAction?) {
                    MyAppAction.NEW_APP -> CreateAppDialog().show(fragment.childFragmentManager, null)
                    MyAppAction.APP_LIBRARY -> fragment.launcher.launch(Intent(fragment.context, LibraryCardsActivity::class.java))
                    MyAppAction.NEW_FOLDER -> fragment.launcher.launch(Intent(fragment.context, ManageFolderActivity::class.java))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Only false triggers onRefresh, and a null value throws on the non-null cast.
                if (!(value as Boolean)) {
                    fragment.onRefresh()
                }
            }
        }
    }
}
