/*
 * An ErrorResponse subtype carrying two-factor details: the challenge type, a pre-auth token, and
 * Duo's host and signed request. Each field is nullable, so code reading it must handle a missing
 * type or a missing token.
 */
package com.milanor.authentication.network.model.response.error

import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.network.model.adapter.TwoFactorTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class TwoFactorErrorResponse(
        @JsonAdapter(TwoFactorTypeAdapter::class) @SerializedName("type") var type: TwoFactorType? = null,
        @SerializedName("preAuthToken") var token: String? = null,
        @SerializedName("hostName") var duoHost: String? = null,
        @SerializedName("signedRequest") var duoRequest: String? = null)
  : ErrorResponse()
