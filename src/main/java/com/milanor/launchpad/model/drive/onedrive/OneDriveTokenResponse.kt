/*
 * A BaseResponse whose Response field Gson maps to a OneDriveToken. Data-class equality covers
 * only that token.
 */
package com.milanor.launchpad.model.drive.onedrive

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class OneDriveTokenResponse(@SerializedName("Response") val oneDriveToken: OneDriveToken) : BaseResponse()
