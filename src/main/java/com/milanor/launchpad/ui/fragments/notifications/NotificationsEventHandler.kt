/*
 * Handles values delivered to the notifications fragment. With kind 0 the value is a Notification,
 * and NotificationActivity is started through the fragment's launcher with the notification as the
 * "notification_key" extra. Any other kind treats the value as a RetrofitException and passes it
 * to handleErrorInFragment.
 */
package com.milanor.launchpad.ui.fragments.notifications

import android.content.Intent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.activity.NotificationActivity
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.utils.handleErrorInFragment

class NotificationsEventHandler(
    val fragment: NotificationsFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val notification = value as Notification
                val activityLauncher = fragment.launcher

                activityLauncher.launch(
                    Intent(fragment.context, NotificationActivity::class.java).apply {
                        putExtra(
                            "notification_key",
                            notification
                        )
                    }
                )
            }
            else -> {
                // A null value passes this nullable cast and then throws at the !! below.
                val exception = value as RetrofitException?
                exception!!.handleErrorInFragment(fragment)
            }
        }
    }
}
