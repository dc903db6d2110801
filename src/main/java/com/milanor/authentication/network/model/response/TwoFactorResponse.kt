package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.TwoFactorType
import com.milanor.authentication.network.model.adapter.TwoFactorTypeAdapter
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The user's two-factor setting; status 2 means the second factor cannot be set up.
 */
class TwoFactorResponse(
    @JsonAdapter(TwoFactorTypeAdapter::class) @SerializedName("twoFactorType") val type: TwoFactorType? = null
) : BaseResponse()
