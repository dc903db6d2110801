/*
 * Gson wrapper holding the app list from the response key and the number from totalcount, on top
 * of BaseResponse.
 */
package com.milanor.launchpad.model.apps

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class LibraryAppResponse(
        @SerializedName("response")
        var apps: List<LibraryAppModel> = emptyList(),
        @SerializedName("totalcount")
        val count: Int
) : BaseResponse()
