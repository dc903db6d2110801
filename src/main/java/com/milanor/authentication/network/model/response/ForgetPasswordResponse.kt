/*
 * Password-recovery reply exposed through IForgetPasswordResponse; the one "response" string
 * serves as both email and phone number, and the secret question list becomes an id-to-question
 * map.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponse(
    @SerializedName("response") private val response: String? = null,
    @SerializedName("secretquestions") private val secretQuestions: List<QuestionResponse>? = null,
    @SerializedName("question") private val question: String? = null
) : BaseResponse(), IForgetPasswordResponse {

    override val email get() = response

    override val phoneNumber get() = response

    /**
     * LinkedHashMap keeps the server's order, a repeated id keeps its last question, and a missing
     * list gives null.
     */
    override val questionMap
        get() = secretQuestions?.associateTo(LinkedHashMap<String, String>()) { it.id to it.question }
}
