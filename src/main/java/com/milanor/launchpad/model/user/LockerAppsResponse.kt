/*
 * Gson model holding the locker apps under the JSON key response, extending BaseResponse.
 */
package com.milanor.launchpad.model.user

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class LockerAppsResponse(@SerializedName("response") val apps: List<LockerApp>) : BaseResponse()
