/*
 * Reads a nullable URL from the "directurl" key, or from "url" when that key is sent instead.
 */
package com.milanor.launchpad.model.drive.cloud

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

class GenericDriveFileDetailsResponse(
    @SerializedName(value = "directurl", alternate = ["url"])
    val directUrl: String?
) : BaseResponse()
