/*
 * Login reply with an optional user id, user details under either of two keys, an optional
 * expired-password token, and the BaseResponse status fields.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("userid") val userId: Long? = null,
    @SerializedName("AuthUserBasicDetail", alternate = ["details"]) val user: User,
    @SerializedName("ExpiredPwdToken") val expiredToken: String? = null
) : BaseResponse()
