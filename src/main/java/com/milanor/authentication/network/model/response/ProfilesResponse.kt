/*
 * Reads a list of Profile objects from the "response" key and keeps the BaseResponse envelope
 * fields.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ProfilesResponse(
        @SerializedName("response") var profiles: List<Profile>? = null
) : BaseResponse()
