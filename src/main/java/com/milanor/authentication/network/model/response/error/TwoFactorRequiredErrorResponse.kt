/*
 * ErrorResponse subtype that adds a TwoFactorType, converted by TwoFactorTypeAdapter, and a token
 * read from preAuthToken.
 */
package com.milanor.authentication.network.model.response.error

import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.network.model.adapter.TwoFactorTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class TwoFactorRequiredErrorResponse(
        @SerializedName(value = TYPE_SERIALIZED_NAME, alternate = [TYPE_ALTERNATE_SERIALIZED_NAME])
        @JsonAdapter(TwoFactorTypeAdapter::class)
        val type: TwoFactorType,
        @SerializedName("preAuthToken") val token: String
) : ErrorResponse() {
    /**
     * The type is accepted under typeId or type, and when both appear in one body the value read
     * last is kept.
     */
    private companion object {
        const val TYPE_SERIALIZED_NAME = "typeId"
        const val TYPE_ALTERNATE_SERIALIZED_NAME = "type"
    }
}
