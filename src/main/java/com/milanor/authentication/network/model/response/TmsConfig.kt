/*
 * Three boolean settings read from the TMS, ADFS service type and AD user validation keys.
 */
package com.milanor.authentication.network.model.response

import com.google.gson.annotations.SerializedName

data class TmsConfig(
    @SerializedName("useTMS") val useTms: Boolean,
    @SerializedName("ADFSServiceType") val adfsServiceType: Boolean,
    @SerializedName("IsAdUserValidationEnabled") val validatePassword: Boolean
)
