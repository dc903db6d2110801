/*
 * Turns a dialog callback value into a UI step chosen by action: 0 opens the given Notification in
 * NotificationActivity through the dialog's launcher, and any other action toasts the
 * RetrofitException's message and dismisses the dialog.
 */
package com.milanor.launchpad.ui.fragments.notifications

import android.content.Intent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.activity.NotificationActivity
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.utils.showErrorToast

class NotificationItemHandler(
    private val notificationsDialog: NotificationsDialog,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Only 0 opens a notification; every other value, such as 1 or -1, takes the error branch,
        // and a value of the wrong type makes the cast throw ClassCastException.
        when (action) {
            0 -> {
                val notification = value as Notification

                // Start the NotificationActivity with the provided notification data.
                val intent = Intent(notificationsDialog.context, NotificationActivity::class.java).apply {
                    // NotificationActivity has to read the extra under this same key.
                    putExtra("notification_key", notification)
                }

                // Launch the NotificationActivity using the result launcher.
                notificationsDialog.launcher.launch(intent)
            }
            else -> {
                val error = value as RetrofitException

                // Show the error message and close the dialog.
                val context = notificationsDialog.requireContext()
                // A null message becomes empty text.
                context.showErrorToast(error.message.orEmpty(), 1)
                notificationsDialog.dismiss()
            }
        }
    }
}
