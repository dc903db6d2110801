/*
 * Wraps the LoginConfig object that the server returns under the "response" key.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.LoginConfig
import com.google.gson.annotations.SerializedName

data class LoginConfigResponse(
    @SerializedName("response") val loginConfig: LoginConfig
)
