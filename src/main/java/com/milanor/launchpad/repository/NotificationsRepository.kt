package com.milanor.launchpad.repository

import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.network.client.NotificationsClient
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.Singles

class NotificationsRepository(private val client: NotificationsClient) : INotificationsRepository {
    override fun getNotifications(): SingleMap<*, NotificationsCollection> {
        // zip waits for both requests and fails if either fails; the mapper merges the pair into
        // one collection.
        return SingleMap(
            Singles.zip(client.getNotifications(), client.getExtraNotifications()),
            allNotificationsMapper()
        )
    }

    override fun dismissNotification(notification: Notification): Completable {
        // Extra notifications are marked read through a different endpoint from user
        // notifications.
        return when(notification.isExtra) {
            true -> client.markNotificationAsRead(notification.id)
            else -> client.markUserNotificationRead(notification.id)
        }
    }
}
