/*
 * Gson body pairing a new password with a token sent as preAuthToken.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class PasswordTokenPayload(
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("preAuthToken")
    val token: String
)
