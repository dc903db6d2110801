/*
 * ErrorResponse subtype that adds a list of RecoveryType values read from the JSON key types and
 * converted by RecoveryOptionsTypeAdapter.
 */
package com.milanor.authentication.network.model.response.error

import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.adapter.RecoveryOptionsTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and a body
 * without types leaves options as an empty list.
 */
data class MultipleOptionsErrorResponse(@SerializedName(TYPES_SERIALIZED_NAME)
                                                 @JsonAdapter(RecoveryOptionsTypeAdapter::class)
                                                 val options: List<RecoveryType> = emptyList()) : ErrorResponse() {
    private companion object {
        const val TYPES_SERIALIZED_NAME = "types"
    }
}
