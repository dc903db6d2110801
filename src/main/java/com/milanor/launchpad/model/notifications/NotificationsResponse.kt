package com.milanor.launchpad.model.notifications

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response holding a list of notifications.
 *
 * @param notifications     the notifications.
 */
data class NotificationsResponse(@SerializedName("response") val notifications: List<Notification>) : BaseResponse()
