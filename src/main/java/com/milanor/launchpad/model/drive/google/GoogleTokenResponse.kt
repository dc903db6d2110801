/*
 * A BaseResponse whose Response field Gson maps to a GoogleToken. As a data class, it compares
 * only that token.
 */
package com.milanor.launchpad.model.drive.google

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class GoogleTokenResponse(@SerializedName("Response") val googleToken: GoogleToken) : BaseResponse()
