/*
 * Wraps the BoxToken found under the "response" key of a BaseResponse body.
 */
package com.milanor.launchpad.model.drive.box

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class BoxTokenResponse(
    @SerializedName("response")
    val boxToken: BoxToken
) : BaseResponse()
