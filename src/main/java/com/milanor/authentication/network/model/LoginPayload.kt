/*
 * Gson request body for login; code and domain are optional and default to null when not supplied.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class LoginPayload(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("domain")
    val domain: String? = null
)
