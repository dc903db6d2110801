/*
 * Lists the password recovery options, which RecoveryOptionsTypeAdapter turns from "options" into
 * RecoveryType values, next to the status, delay and message inherited from BaseResponse.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.adapter.RecoveryOptionsTypeAdapter
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class ForgetPasswordOptionsResponse(
    @SerializedName("options") @JsonAdapter(RecoveryOptionsTypeAdapter::class) val options: List<RecoveryType>
) : BaseResponse()
