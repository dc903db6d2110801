/*
 * ErrorResponse subtype that also carries a token read from the JSON key preAuthToken.
 */
package com.milanor.authentication.network.model.response.error

import com.google.gson.annotations.SerializedName

data class ChangePasswordErrorResponse(
        @SerializedName("preAuthToken") val token: String
) : ErrorResponse()
