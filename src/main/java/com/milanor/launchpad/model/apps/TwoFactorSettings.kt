/*
 * Holds two-factor flags and a type code parsed by Gson; each of the three flags is converted by
 * BooleanAdapter, while the type is read as a plain Int.
 */
package com.milanor.launchpad.model.apps

import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class TwoFactorSettings(
    @SerializedName("isEnabledTwoFactor")
    @JsonAdapter(BooleanAdapter::class)
    val twoFactorEnabled: Boolean,
    @SerializedName("isSetTwoFactor")
    @JsonAdapter(BooleanAdapter::class)
    val twoFactorSet: Boolean,
    @SerializedName("isMobile2FASet")
    @JsonAdapter(BooleanAdapter::class)
    val twoFactorMobileSet: Boolean,
    @SerializedName("twoFactorType")
    val type: Int
)
