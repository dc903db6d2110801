package com.milanor.launchpad.repository

import com.milanor.launchpad.model.notifications.Notification
import io.reactivex.Completable
import io.reactivex.Single

interface INotificationsRepository {
    /**
     * The user's notifications and the extra ones, in one list.
     */
    val notifications: Single<List<Notification>>
    /**
     * NotificationsRepository picks the endpoint from the notification's isExtra flag.
     */
    fun dismissNotification(notification: Notification): Completable
}
