/*
 * Wraps the avatar list read from the JSON key icons.
 */
package com.milanor.launchpad.model.user

import com.google.gson.annotations.SerializedName

data class AvatarsResponse(@SerializedName("icons") val icons: List<Avatar>)
