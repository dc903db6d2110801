package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

/*
 * Captures the challenge response and its verification token.
 */
data class ResponsePayload(
    @SerializedName("response") private val response: String,
    @SerializedName("verificationToken") private val token: String
)
