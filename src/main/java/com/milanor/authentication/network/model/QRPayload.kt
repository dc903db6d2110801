/*
 * Gson body sending code under the JSON name QRString.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class QRPayload(
    @SerializedName("QRString")
    val code: String
)
