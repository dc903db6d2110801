/*
 * Gson-mapped wrapper holding a single AppModel read from the "response" field.
 */
package com.milanor.launchpad.model.apps

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class AppResponse(
        @SerializedName("response") val app: AppModel
) : BaseResponse()
