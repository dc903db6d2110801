/*
 * Gson-mapped response holding the integer "count"; toString prints only that count.
 */
package com.milanor.launchpad.model.apps

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class AutoLaunchResponse(
        @SerializedName("count") val count: Int
) : BaseResponse() {

    override fun toString(): String {
        return "AutoLaunchResponse(count=$count)"
    }
}
