/*
 * Gson maps a login alert and the user's name fields into this model. Every property has a
 * default, so Kotlin gives the class a no-argument constructor, and any key missing from the JSON
 * keeps its null or false default.
 */
package com.milanor.authentication.network.model

import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LoginNotification(
        @SerializedName("AlertTitle") var title: String? = null,
        @JsonAdapter(BooleanAdapter::class) @SerializedName("IsAlert") var show: Boolean = false,
        @SerializedName("AlertMessage") var message: String? = null,
        @SerializedName("ModifiedOn") var date: Date? = null,
        @SerializedName("DisplayName") var displayName: String? = null,
        @SerializedName("FirstName") var firstName: String? = null,
        @SerializedName("LastName") var lastName: String? = null)
