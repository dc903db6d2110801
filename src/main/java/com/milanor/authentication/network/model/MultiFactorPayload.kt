/*
 * Gson body for a multi-factor step; token is sent under the JSON name preAuthToken.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class MultiFactorPayload(
    @SerializedName("response")
    val response: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("preAuthToken")
    val token: String
)
