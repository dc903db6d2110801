package com.milanor.launchpad.repository

import com.milanor.launchpad.model.notifications.Notification
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap

interface INotificationsRepository {
    fun getNotifications(): SingleMap<*, NotificationsCollection>
    /**
     * NotificationsRepository picks the endpoint from the notification's isExtra flag.
     */
    fun dismissNotification(notification: Notification): Completable
}
