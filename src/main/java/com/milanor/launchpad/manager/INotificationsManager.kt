package com.milanor.launchpad.manager

import io.reactivex.processors.PublishProcessor

/**
 * Stream of whether there are unread notifications, fed by setHasUnread.
 */
interface INotificationsManager {

    val notifications: PublishProcessor<*>

    fun setHasUnread(hasUnread: Boolean)

}
