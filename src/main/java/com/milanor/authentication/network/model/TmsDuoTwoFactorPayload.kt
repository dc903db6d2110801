package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

/*
 * Allows for TMS users to approve their Duo push notification.
 */
data class TmsDuoTwoFactorPayload(
    @SerializedName("preAuthToken") private val token: String,
    @SerializedName("mfaType") private val type: String = TwoFactorType.DUO.description,
    @SerializedName("action") private val action: String = "challenge"
)
