/*
 * Single-field model that reads a token string from the JSON key token.
 */
package com.milanor.authentication.network.model.response

import com.google.gson.annotations.SerializedName

data class TokenResponse(
        @SerializedName("token") val token: String
)
