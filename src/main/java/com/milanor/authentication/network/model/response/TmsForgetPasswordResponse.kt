/*
 * TMS recovery reply carrying a phone number, an email, plain question texts and a required
 * verification token.
 */
package com.milanor.authentication.network.model.response

import com.google.gson.annotations.SerializedName

data class TmsForgetPasswordResponse(
    @SerializedName("phone") override val phoneNumber: String? = null,
    @SerializedName("email") override val email: String? = null,
    @SerializedName("question") val questionsList: List<String>? = null,
    @SerializedName("verificationToken") val token: String
) : IForgetPasswordResponse {

    /**
     * Each question text is both key and value, so duplicate texts collapse into one entry; a
     * missing list gives null.
     */
    override val questionMap
        get() = questionsList?.associateByTo(LinkedHashMap<String, String>()) { it }
}
