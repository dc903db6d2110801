package com.milanor.launchpad.repository

import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.network.client.NotificationsClient
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class NotificationsRepository(private val client: NotificationsClient) : INotificationsRepository {
    override val notifications: Single<List<Notification>>
        // zip waits for both requests and fails if either fails; the pair is merged into one list,
        // the extra notifications marked as such.
        get() = Singles.zip(client.getNotifications(), client.getExtraNotifications())
            .map { (user, extra) -> user.notifications + extra.notifications.onEach { it.isExtra = true } }

    override fun dismissNotification(notification: Notification): Completable {
        // Extra notifications are marked read through a different endpoint from user
        // notifications.
        return when(notification.isExtra) {
            true -> client.markNotificationAsRead(notification.id)
            else -> client.markUserNotificationRead(notification.id)
        }
    }
}
