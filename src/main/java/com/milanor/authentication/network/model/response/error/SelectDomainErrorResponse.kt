/*
 * ErrorResponse subtype that adds the list of domain names read from the JSON key domains.
 */
package com.milanor.authentication.network.model.response.error

import com.google.gson.annotations.SerializedName

data class SelectDomainErrorResponse(
        @SerializedName("domains") val domains: List<String>
) : ErrorResponse()
