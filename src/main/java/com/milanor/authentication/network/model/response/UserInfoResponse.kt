/*
 * Model wrapping the UserInfo object that Gson reads from the JSON key userInfo.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.UserInfo
import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("userInfo") val userInfo: UserInfo
)
