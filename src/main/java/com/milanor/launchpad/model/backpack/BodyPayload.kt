/*
 * Gson-serialized wrapper carrying one string under the JSON key postBody.
 */
package com.milanor.launchpad.model.backpack

import com.google.gson.annotations.SerializedName

data class BodyPayload(
    @SerializedName("postBody") val body: String,
)
