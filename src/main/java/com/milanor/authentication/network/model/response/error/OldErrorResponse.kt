/*
 * Standalone error model, not an ErrorResponse subtype. Gson fills its mutable fields and accepts
 * two key spellings each for user id, status and message. Status and delay are parsed through
 * IntegerAdapter, and a raw response string is kept alongside them.
 */
package com.milanor.authentication.network.model.response.error

import com.milanor.authentication.network.model.FailedLoginInfo
import com.milanor.authentication.network.model.adapter.IntegerAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and absent keys keep status
 * and delay at 0 and the rest null. The fields are var, so they can change after parsing.
 */
class OldErrorResponse(
        @SerializedName(USER_ID_SERIALIZED_NAME, alternate = [USER_ID_ALTERNATE_SERIALIZED_NAME]) var userId: Long? = null,
        @SerializedName(STATUS_SERIALIZED_NAME, alternate = [STATUS_ALTERNATE_SERIALIZED_NAME])
        @JsonAdapter(IntegerAdapter::class) var status: Int = 0,
        @SerializedName(MESSAGE_SERIALIZED_NAME, alternate = [MESSAGE_ALTERNATE_SERIALIZED_NAME])
        var message: String? = null,
        @SerializedName(FAILED_LOGIN_INFO_SERIALIZED_NAME) var failedLoginInfo: FailedLoginInfo? = null,
        @SerializedName(DELAY_SERIALIZED_NAME) @JsonAdapter(IntegerAdapter::class) var delay: Int = 0,
        @SerializedName(RESPONSE_SERIALIZED_NAME) var response: String? = null
) {
    private companion object {
        const val STATUS_SERIALIZED_NAME = "status"
        /**
         * A body that carries ResultCode instead of status still fills status. If both keys
         * appear, the value read last is kept.
         */
        const val STATUS_ALTERNATE_SERIALIZED_NAME = "ResultCode"

        const val MESSAGE_SERIALIZED_NAME = "message"
        /**
         * ResultDescription fills message in the same way that ResultCode fills status.
         */
        const val MESSAGE_ALTERNATE_SERIALIZED_NAME = "ResultDescription"

        const val FAILED_LOGIN_INFO_SERIALIZED_NAME = "failedLoginInfo"
        /**
         * This key is the capitalised Delay, unlike the lowercase delay key in ErrorResponse.
         */
        const val DELAY_SERIALIZED_NAME = "Delay"

        const val RESPONSE_SERIALIZED_NAME = "response"

        const val USER_ID_SERIALIZED_NAME = "UserId"
        const val USER_ID_ALTERNATE_SERIALIZED_NAME = "userId"
    }
}
