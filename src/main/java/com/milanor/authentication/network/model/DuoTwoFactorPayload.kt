/*
 * Request body for a Duo challenge where only the token must be given, and mfaType and action
 * default to TwoFactorType.DUO's description and challenge.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class DuoTwoFactorPayload(
    @SerializedName("gwsToken") private val token: String,
    @SerializedName("mfaType") private val type: String = TwoFactorType.DUO.description,
    @SerializedName("action") private val action: String = "challenge"
)
