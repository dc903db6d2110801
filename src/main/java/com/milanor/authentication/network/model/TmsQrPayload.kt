package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

/*
 * Captures the raw request properties for the QR endpoint.
 */
data class TmsQrPayload(
    @SerializedName("code") private val code: String
)
