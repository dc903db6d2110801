/*
 * Gson body carrying only a new password under newPassword.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class NewPasswordPayload(
    @SerializedName("newPassword")
    val newPassword: String
)
