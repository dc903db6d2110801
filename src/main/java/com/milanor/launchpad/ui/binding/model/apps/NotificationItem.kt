/*
 * Pairs a NotificationAction with the notification it acts on, which may be null.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.notifications.Notification

class NotificationItem(
    val action: NotificationAction,
    val notification: Notification?
)
