package com.milanor.launchpad.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * Response holding a list of notifications.
 *
 * @param notifications     the notifications.
 */
data class NotificationsExtraResponse(@SerializedName("notifications") val notifications: List<Notification>)
