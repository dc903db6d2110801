/*
 * Holds a user id and an access token, which Gson maps from snake_case JSON keys.
 */
package com.milanor.launchpad.model.drive.box

import com.google.gson.annotations.SerializedName

data class BoxToken(
    @SerializedName("provider_user_id")
    val userId: String,
    @SerializedName("access_token")
    val accessToken: String
) {
    override fun toString(): String {
        return "BoxToken(userId=$userId, accessToken=$accessToken)"
    }
}
