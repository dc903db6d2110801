/*
 * Gson response model, a BaseResponse subclass, whose "services" JSON object is parsed into
 * Services.
 */
package com.milanor.launchpad.model.config

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

class FilesConfigResponse(
    @SerializedName("services")
    val services: Services
) : BaseResponse()
