/*
 * Common view of a recovery reply, shared by ForgetPasswordResponse and TmsForgetPasswordResponse.
 */
package com.milanor.authentication.network.model.response

interface IForgetPasswordResponse {
    val questionMap: LinkedHashMap<String, String>?
    val email: String?
    val phoneNumber: String?
}
