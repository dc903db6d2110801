/*
 * Base error model that Gson fills from an error body with a user id, a status code string, a
 * message, optional failed-login details and a delay. Subclasses in this package extend it to add
 * their own fields and inherit these five.
 */
package com.milanor.authentication.network.model.response.error

import com.milanor.authentication.network.model.FailedLoginInfo
import com.milanor.authentication.network.model.adapter.IntegerAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * userId is accepted under either UserId or userId. delay goes through IntegerAdapter rather than
 * Gson's built-in int handling. code and message default to empty strings and delay defaults to 0.
 */
open class ErrorResponse(
        @SerializedName(value = USER_ID_SERIALIZED_NAME, alternate = [USER_ID_ALTERNATE_SERIALIZED_NAME])
        val userId: Long? = null,
        @SerializedName(CODE_SERIALIZED_NAME) val code: String = "",
        @SerializedName(MESSAGE_SERIALIZED_NAME) val message: String = "",
        @SerializedName(FAILED_LOGIN_INFO_SERIALIZED_NAME) val failedLoginInfo: FailedLoginInfo? = null,
        @SerializedName(DELAY_SERIALIZED_NAME) @JsonAdapter(IntegerAdapter::class) val delay: Int = 0
) {
    /**
     * The keys are const vals because annotation arguments must be compile-time constants.
     */
    private companion object {
        /**
         * The status code arrives under the key statusCode but is exposed as code.
         */
        const val CODE_SERIALIZED_NAME = "statusCode"

        const val MESSAGE_SERIALIZED_NAME = "message"
        const val FAILED_LOGIN_INFO_SERIALIZED_NAME = "failedLoginInfo"
        const val DELAY_SERIALIZED_NAME = "delay"
        const val USER_ID_SERIALIZED_NAME = "UserId"
        const val USER_ID_ALTERNATE_SERIALIZED_NAME = "userId"
    }
}
