/*
 * Base Gson model that response classes extend to read a delay, a status code and a message, each
 * under alternate JSON keys, with both numbers read through IntegerAdapter.
 */
package com.milanor.authentication.network.model.base

import com.milanor.authentication.network.model.adapter.IntegerAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

open class BaseResponse {

    @JsonAdapter(IntegerAdapter::class)
    @SerializedName("delay", alternate = ["Delay"])
    val delay: Int? = null

    @JsonAdapter(IntegerAdapter::class)
    @SerializedName("status", alternate = ["ResultCode", "verified"])
    open val status: Int = 0

    @SerializedName("message", alternate = ["ResultDescription"])
    val error: String? = null
}
