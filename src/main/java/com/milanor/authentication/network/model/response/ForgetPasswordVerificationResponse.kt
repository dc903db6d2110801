/*
 * Reads a URL from the reply and pulls the password reset token out of it.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ForgetPasswordVerificationResponse(
    @SerializedName("url") private val url: String
) : BaseResponse() {

    /**
     * Takes the text after the first "/resetpassword/", so "a/resetpassword/abc" gives "abc";
     * without the delimiter the whole URL comes back.
     */
    fun getResetToken() = url.substringAfter(DELIMITER)

    companion object {
        const val DELIMITER = "/resetpassword/"
    }
}
