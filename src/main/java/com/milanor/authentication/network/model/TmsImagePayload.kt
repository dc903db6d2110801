package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

/*
 * Model for the TMS image upload request.
 */
data class TmsImagePayload(
    @SerializedName("image_data") private val data: String,
    @SerializedName("tenant_id") private val tenantId: Int
)
