/*
 * Represents one entry of LoginConfig.loginMethods: a LoginType decoded from CloudLinkId, plus
 * mutable enabled and primary flags that default to false when omitted in Kotlin.
 */
package com.milanor.authentication.network.model

import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.milanor.authentication.network.model.adapter.LoginTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class LoginMethod(
    @JsonAdapter(LoginTypeAdapter::class) @SerializedName("CloudLinkId") val type: LoginType,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("Permission") var enabled: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("IsLargeButton") var primary: Boolean = false)
