/*
 * Gson-mapped page of icons: AppIconModel entries under "icons" plus the integer "total".
 */
package com.milanor.launchpad.model.apps

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

class AppIconsResponse(
        @SerializedName("icons") val icons: List<AppIconModel>,
        @SerializedName("total") val total: Int
) : BaseResponse()
