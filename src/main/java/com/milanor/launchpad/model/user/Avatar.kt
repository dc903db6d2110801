package com.milanor.launchpad.model.user

import com.google.gson.annotations.SerializedName

/**
 * A profile picture the user can pick: its file name, optional short name and large image URL.
 */
data class Avatar(
    @SerializedName("name") val name: String,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("highresurl") val highUrl: String
)
