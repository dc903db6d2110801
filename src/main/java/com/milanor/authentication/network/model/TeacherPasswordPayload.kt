package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

/*
 * Captures the raw request properties for the password reset endpoint.
 */
data class TeacherPasswordPayload(
    @SerializedName("sourcedIds") private val ids: List<String>,
    @SerializedName("newPassword") private val password: String,
    @SerializedName("mustChangeAtLogin") private val changePassword: Boolean = true
)
