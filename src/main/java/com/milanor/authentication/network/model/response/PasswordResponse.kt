/*
 * Holds an optional password string read from the "Password" key.
 */
package com.milanor.authentication.network.model.response

import com.google.gson.annotations.SerializedName

data class PasswordResponse(
    @SerializedName("Password") val password: String? = null
)
