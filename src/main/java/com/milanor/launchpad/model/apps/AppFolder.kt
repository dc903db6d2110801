/*
 * Gson-mapped response carrying one folder's numeric id from the "id" field.
 */
package com.milanor.launchpad.model.apps

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class AppFolder(
    @SerializedName("id") val id: Long
) : BaseResponse()
