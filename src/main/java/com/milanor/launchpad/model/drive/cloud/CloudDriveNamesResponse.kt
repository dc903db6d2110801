/*
 * Carries a map of string keys to string names, read from the "names" JSON object.
 */
package com.milanor.launchpad.model.drive.cloud

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class CloudDriveNamesResponse(
    @SerializedName("names")
    val names: Map<String, String>
) : BaseResponse()
