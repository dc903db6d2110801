/*
 * Holds one user's failure record for JSON exchange through Gson, pairing the user's ids and login
 * name with a reason string.
 */
package com.milanor.authentication.network.model

import com.milanor.authentication.network.model.adapter.LongAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class FailedUser constructor(
    @JsonAdapter(LongAdapter::class) @SerializedName(
        value = "UserId",
        alternate = ["userId"]
    ) val id: Long?,
    @SerializedName("tenantId") val tenantId: Int,
    @SerializedName("buildingId") val buildingId: Int,
    @SerializedName("loginId") val loginId: String?,
    @SerializedName("email") private val email: String?,
    @SerializedName("reason") val reason: String
) {

    /**
     * Builds a record without an email by passing null for it. Email is private, so it is only
     * reachable through serialization.
     */
    constructor(
        id: Long?,
        tenantId: Int,
        buildingId: Int,
        loginId: String?,
        reason: String
    ) : this(id, tenantId, buildingId, loginId, null, reason)

    /**
     * Declared in the body, so it is not a constructor parameter and starts at 0. It has no
     * SerializedName, so Gson uses the key loginType.
     */
    var loginType: Int = 0
}
