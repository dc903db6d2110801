/*
 * Holds the app list parsed from the "response" JSON key, extending BaseResponse.
 */
package com.milanor.launchpad.model.apps

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class AppsResponse(
    @SerializedName("response")
    val apps: List<AppModel>
) : BaseResponse()
