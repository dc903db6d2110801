/*
 * Gson model of a signed-in user. Each field accepts one primary JSON key plus alternate spellings
 * in other casings. The id, tenantId and buildingId fields are read through custom number
 * adapters, and the token and picture URL stay mutable after parsing.
 */
package com.milanor.authentication.network.model

import com.milanor.authentication.network.model.adapter.IntegerAdapter
import com.milanor.authentication.network.model.adapter.LongAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class User(
    @JsonAdapter(LongAdapter::class) @SerializedName(value = "UserId", alternate = ["userId"]) val id: Long,
    @SerializedName(value = "Email", alternate = ["email"]) val email: String? = null,
    @SerializedName(value = "UserDisplayName", alternate = ["DisplayName", "displayName"]) val displayName: String,
    @SerializedName(value = "ProfilePicUrl", alternate = ["ImagePath", "imagePath"]) var pictureUrl: String? = null,
    @SerializedName(value = "GWSToken", alternate = ["gwstoken"]) var token: String) {
    @SerializedName(value = "AuthenticationType", alternate = ["authenticationType"]) var authenticationType: Int = 0
    @SerializedName(value = "UserAgent", alternate = ["userAgent"]) var userAgent: String? = null
    /**
     * Computed on every read and never serialised as its own field. A value already starting with
     * "http" is returned unchanged; anything else is treated as a relative path and prefixed with
     * a fixed host, e.g. "img/a.png" gets the host in front; null stays null.
     */
    val fullPictureUrl: String?
        get() = pictureUrl?.let { if (it.startsWith("http")) it else "https://cdn.example/$it" }
    var profile: Profile? = null
    /**
     * Gson fills this from either "TenantId" or "tenantId" and passes the value through
     * IntegerAdapter.
     */
    @JsonAdapter(IntegerAdapter::class) @SerializedName(alternate = ["tenantId"], value = "TenantId") var tenantId = -1
    @JsonAdapter(IntegerAdapter::class) @SerializedName(alternate = ["buildingId"], value = "BuildingId") var buildingId = -1
}
