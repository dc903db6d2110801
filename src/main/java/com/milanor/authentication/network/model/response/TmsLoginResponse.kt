/*
 * Response model pairing a User object with a token string, read by Gson from the JSON keys user
 * and token.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.User
import com.google.gson.annotations.SerializedName

data class TmsLoginResponse(
        @SerializedName("user") val user: User,
        @SerializedName("token") val token: String
)
