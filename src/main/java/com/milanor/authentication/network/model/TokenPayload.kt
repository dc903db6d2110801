package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

/*
 * Captures the pre-auth token associated with a TMS user.
 */
data class TokenPayload(
    @SerializedName("preAuthToken") private val token: String
)
