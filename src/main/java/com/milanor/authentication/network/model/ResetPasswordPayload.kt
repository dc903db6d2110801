/*
 * Gson body requesting a password reset for a username.
 */
package com.milanor.authentication.network.model

import com.milanor.authentication.network.model.adapter.RecoveryTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * type is converted by RecoveryTypeAdapter instead of Gson's default enum mapping, and defaults to
 * null.
 */
data class ResetPasswordPayload(
    @SerializedName("username")
    val username: String,
    @SerializedName("type")
    @JsonAdapter(RecoveryTypeAdapter::class)
    val type: RecoveryType? = null
)
