package com.milanor.launchpad.manager

import io.reactivex.processors.PublishProcessor

/**
 * Stream of incoming notifications. setEnabled toggles delivery.
 */
interface INotificationsManager {

    val notifications: PublishProcessor<*>

    fun setEnabled(enabled: Boolean)

}
