/*
 * Gson model holding an optional integer buildingId and a cloudUserType whose JSON form is
 * converted by CloudUserTypeAdapter instead of Gson's default mapping.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.CloudUserType
import com.milanor.authentication.network.model.adapter.CloudUserTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * buildingId is nullable so that a body without that key reads as null, while cloudUserType is
 * declared non-null.
 */
data class TmsQrSettingsResponse(
        @SerializedName("buildingId") val buildingId: Int? = null,
        @SerializedName("cloudUserType") @JsonAdapter(CloudUserTypeAdapter::class)
        val cloudUserType: CloudUserType
)
