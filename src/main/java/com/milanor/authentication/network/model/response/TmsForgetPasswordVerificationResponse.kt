/*
 * Gson maps the JSON key preAuthToken onto token in this single-field response model.
 */
package com.milanor.authentication.network.model.response

import com.google.gson.annotations.SerializedName

data class TmsForgetPasswordVerificationResponse(
        @SerializedName("preAuthToken") val token: String
)
